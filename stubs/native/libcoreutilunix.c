/*
 * Stand-in for the Unix native library coreutilunix (com.ellarel.coreutil.corenative.CoreNativeUnix).
 * It hands each call to stubs.coreutilunix.CoreUtilUnix.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL Java_com_ellarel_coreutil_corenative_CoreNativeUnix_copyPermissionsN(JNIEnv *env, jclass k, jstring from, jstring to) {
    jclass c = (*env)->FindClass(env, "stubs/coreutilunix/CoreUtilUnix");
    jmethodID m = (*env)->GetStaticMethodID(env, c, "copyPermissions", "(Ljava/lang/String;Ljava/lang/String;)Z");
    return (*env)->CallStaticBooleanMethod(env, c, m, from, to);
}
