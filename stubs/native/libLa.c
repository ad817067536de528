/*
 * Stand-in for the cable library libLa.so (the JTAG cable, the device chain and the
 * debug cores in the FPGA), which can't be had here. Each native method of
 * com.ellarel.chipscope.analyzer.devcomm.CableDispatch hands the call to a static
 * method of the Java class analyzerstub.LaCable (stubs/java), which plays the cable.
 */
#include <jni.h>

static jclass cable(JNIEnv *env)
{
    return (*env)->FindClass(env, "analyzerstub/LaCable");
}

static jint call(JNIEnv *env, jobject self, jstring cmd, jint dev, jint unit,
                 jstring scanInfo, jbyteArray data, jboolean silent)
{
    jclass c = cable(env);
    jmethodID m;
    if (c == NULL)
        return -1;
    m = (*env)->GetStaticMethodID(env, c, "command",
        "(Ljava/lang/Object;Ljava/lang/String;IILjava/lang/String;[BZ)I");
    if (m == NULL)
        return -1;
    return (*env)->CallStaticIntMethod(env, c, m, self, cmd, dev, unit, scanInfo, data, silent);
}

JNIEXPORT jint JNICALL
Java_com_ellarel_chipscope_analyzer_devcomm_CableDispatch_nativeCommand(JNIEnv *env, jobject self,
    jstring cmd, jint dev, jint unit, jstring scanInfo, jbyteArray data)
{
    return call(env, self, cmd, dev, unit, scanInfo, data, JNI_FALSE);
}

JNIEXPORT jint JNICALL
Java_com_ellarel_chipscope_analyzer_devcomm_CableDispatch_nativeSilentCommand(JNIEnv *env, jobject self,
    jstring cmd, jint dev, jint unit, jstring scanInfo, jbyteArray data)
{
    return call(env, self, cmd, dev, unit, scanInfo, data, JNI_TRUE);
}

JNIEXPORT void JNICALL
Java_com_ellarel_chipscope_analyzer_devcomm_CableDispatch_nativeAbort(JNIEnv *env, jobject self)
{
    jclass c = cable(env);
    jmethodID m;
    if (c == NULL)
        return;
    m = (*env)->GetStaticMethodID(env, c, "abort", "()V");
    if (m != NULL)
        (*env)->CallStaticVoidMethod(env, c, m);
}
