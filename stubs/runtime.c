/* Stand-in for the Xamarin.Android (Mono) runtime's native part: RegisterNatives binds each n_ method of a
   peer to a trampoline of its own, which boxes the arguments and calls mono.android.Runtime.invoke.
   Parameters and results are int, boolean or references: on x86-64 and AArch64 all of these travel
   in general registers, so one trampoline shape with four such parameters serves every signature. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define SLOTS 256

/* Each Robolectric sandbox loads its own copy of this library, so one Runtime class and its invoke serve all its slots. */
static jclass runtime;
static jmethodID invoke;
static struct slot { jclass type; jstring name; char *signature; } slots[SLOTS];
static int used;

static jobject box (JNIEnv *env, const char *class, const char *signature, jvalue value)
{
	jclass c = (*env)->FindClass (env, class);
	return (*env)->CallStaticObjectMethodA (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", signature), &value);
}

static jlong dispatch (JNIEnv *env, struct slot *s, jobject self, const jlong *raw)
{
	jobjectArray args = (*env)->NewObjectArray (env, 4, (*env)->FindClass (env, "java/lang/Object"), NULL);
	const char *p = s->signature + 1;
	for (int k = 0; *p != ')'; k++, p++) {
		jobject arg = (jobject) (intptr_t) raw [k];
		if (*p == 'I')
			arg = box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) { .i = (jint) raw [k] });
		else if (*p == 'Z')
			arg = box (env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", (jvalue) { .z = (jboolean) raw [k] });
		while (*p == '[')
			p++;
		if (*p == 'L')
			p = strchr (p, ';');
		(*env)->SetObjectArrayElement (env, args, k, arg);
	}
	jobject result = (*env)->CallStaticObjectMethod (env, runtime, invoke, s->type, self, s->name, args);
	char kind = p [1];
	if (result == NULL || kind == 'L' || kind == '[')
		return (jlong) (intptr_t) result;
	if (kind == 'Z')
		return (*env)->CallBooleanMethod (env, result, (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z"));
	return (*env)->CallLongMethod (env, result, (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Number"), "longValue", "()J"));
}

#define T(n) static jlong t##n (JNIEnv *env, jobject self, jlong a, jlong b, jlong c, jlong d) \
	{ const jlong raw [] = { a, b, c, d }; return dispatch (env, &slots [0x##n], self, raw); }
#define T16(h) T(h##0) T(h##1) T(h##2) T(h##3) T(h##4) T(h##5) T(h##6) T(h##7) \
	T(h##8) T(h##9) T(h##a) T(h##b) T(h##c) T(h##d) T(h##e) T(h##f)
#define P16(h) t##h##0, t##h##1, t##h##2, t##h##3, t##h##4, t##h##5, t##h##6, t##h##7, \
	t##h##8, t##h##9, t##h##a, t##h##b, t##h##c, t##h##d, t##h##e, t##h##f,
T16(0) T16(1) T16(2) T16(3) T16(4) T16(5) T16(6) T16(7) T16(8) T16(9) T16(a) T16(b) T16(c) T16(d) T16(e) T16(f)
static void *trampolines [SLOTS] = { P16(0) P16(1) P16(2) P16(3) P16(4) P16(5) P16(6) P16(7)
	P16(8) P16(9) P16(a) P16(b) P16(c) P16(d) P16(e) P16(f) };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass caller, jclass type, jstring name, jstring signature)
{
	if (used == SLOTS) {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalStateException"), "no free trampoline");
		return;
	}
	struct slot *s = &slots [used];
	const char *n = (*env)->GetStringUTFChars (env, name, NULL), *g = (*env)->GetStringUTFChars (env, signature, NULL);
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, caller);
		invoke = (*env)->GetStaticMethodID (env, runtime, "invoke",
			"(Ljava/lang/Class;Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	s->type = (*env)->NewGlobalRef (env, type);
	s->name = (*env)->NewGlobalRef (env, name);
	s->signature = strdup (g);
	JNINativeMethod method = { (char *) n, (char *) g, trampolines [used++] };
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, g);
}
