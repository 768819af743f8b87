/* Stand-in for the game's native side (its engine, not part of this project): logs each callback. */
#include <jni.h>

static void say(JNIEnv *env, const char *what) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, what));
}

JNIEXPORT void JNICALL Java_com_quabemex_charles2mod_SupersonicCommunicator_successVideo(JNIEnv *env, jclass c) {
	say(env, "successVideo");
}

JNIEXPORT void JNICALL Java_com_quabemex_charles2mod_SupersonicCommunicator_successInterstitial(JNIEnv *env, jclass c) {
	say(env, "successInterstitial");
}
