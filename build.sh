#!/usr/bin/env bash
# The build steps Maven has no plugin for, run by pom.xml with the JDK's home: unpack the androidx AARs
# onto the class path, make R and the binary resources with Debian's aapt, compile the runtime stand-in's C.
set -euo pipefail
t=$PWD/target
mkdir -p "$t/classes" "$t/generated-sources/r"
res=() packages=()
for aar in "$t"/aar/*.aar; do
	d=${aar%.aar}
	rm -rf "$d" && mkdir "$d" && (cd "$d" && jar xf "$aar")
	for jar in "$d"/classes.jar "$d"/libs/*.jar; do
		[ -f "$jar" ] && (cd "$t/classes" && jar xf "$jar")
	done
	[ -d "$d/res" ] && res+=(-S "$d/res")
	[ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	--extra-packages "$(IFS=:; echo "${packages[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
	-J "$t/generated-sources/r" -F "$t/resources.ap_"
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o "$t/libmonoruntime.so" stubs/runtime.c
