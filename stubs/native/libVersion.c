/*
 * Stand-in for the vendor library libVersion.so (com.ellarel.chipscope.inserter.VersionNative:
 * tool version and registration IDs), which can't be had here. Each native method hands the call
 * to a static method of inserterstub.Version (stubs/java).
 */
#include <jni.h>

static jstring call(JNIEnv *env, const char *name)
{
    jclass c = (*env)->FindClass(env, "inserterstub/Version");
    jmethodID m;
    if (c == NULL)
        return NULL;
    m = (*env)->GetStaticMethodID(env, c, name, "()Ljava/lang/String;");
    if (m == NULL)
        return NULL;
    return (jstring) (*env)->CallStaticObjectMethod(env, c, m);
}

JNIEXPORT jstring JNICALL
Java_com_ellarel_chipscope_inserter_VersionNative__1getISEVersion(JNIEnv *env, jclass k)
{
    return call(env, "getISEVersion");
}

JNIEXPORT jstring JNICALL
Java_com_ellarel_chipscope_inserter_VersionNative__1getISERegID(JNIEnv *env, jclass k)
{
    return call(env, "getISERegID");
}

JNIEXPORT jstring JNICALL
Java_com_ellarel_chipscope_inserter_VersionNative__1getChipScopeRegID(JNIEnv *env, jclass k)
{
    return call(env, "getChipScopeRegID");
}
