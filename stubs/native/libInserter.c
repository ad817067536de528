/*
 * Stand-in for the vendor design database library libInserter.so
 * (com.ellarel.chipscope.inserter.InserterNative), which can't be had here. Each native method
 * hands the call to the static method of the same name of inserterstub.Inserter (stubs/java),
 * which reads the EDIF design and records the inserted cores.
 */
#include <jni.h>

static jclass stub(JNIEnv *env)
{
    return (*env)->FindClass(env, "inserterstub/Inserter");
}

static jmethodID method(JNIEnv *env, jclass c, const char *name, const char *sig)
{
    if (c == NULL)
        return NULL;
    return (*env)->GetStaticMethodID(env, c, name, sig);
}

#define OBJ_S(NAME) \
JNIEXPORT jobject JNICALL Java_com_ellarel_chipscope_inserter_InserterNative_##NAME(JNIEnv *env, jclass k, jstring s) \
{ \
    jclass c = stub(env); \
    jmethodID m = method(env, c, #NAME, "(Ljava/lang/String;)Ljava/util/ArrayList;"); \
    return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, c, m, s); \
}

#define STR_S(NAME) \
JNIEXPORT jstring JNICALL Java_com_ellarel_chipscope_inserter_InserterNative_##NAME(JNIEnv *env, jclass k, jstring s) \
{ \
    jclass c = stub(env); \
    jmethodID m = method(env, c, #NAME, "(Ljava/lang/String;)Ljava/lang/String;"); \
    return m == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, c, m, s); \
}

#define INT_S(NAME) \
JNIEXPORT jint JNICALL Java_com_ellarel_chipscope_inserter_InserterNative_##NAME(JNIEnv *env, jclass k, jstring s) \
{ \
    jclass c = stub(env); \
    jmethodID m = method(env, c, #NAME, "(Ljava/lang/String;)I"); \
    return m == NULL ? 0 : (*env)->CallStaticIntMethod(env, c, m, s); \
}

#define INT_V(NAME) \
JNIEXPORT jint JNICALL Java_com_ellarel_chipscope_inserter_InserterNative_##NAME(JNIEnv *env, jclass k) \
{ \
    jclass c = stub(env); \
    jmethodID m = method(env, c, #NAME, "()I"); \
    return m == NULL ? 0 : (*env)->CallStaticIntMethod(env, c, m); \
}

/* names with an underscore are escaped as _1 in the JNI symbol, so these are written out */
#define INT_V_NAMED(SYM, NAME) \
JNIEXPORT jint JNICALL Java_com_ellarel_chipscope_inserter_InserterNative_##SYM(JNIEnv *env, jclass k) \
{ \
    jclass c = stub(env); \
    jmethodID m = method(env, c, NAME, "()I"); \
    return m == NULL ? 0 : (*env)->CallStaticIntMethod(env, c, m); \
}

OBJ_S(getBlocks)
OBJ_S(getSignals)
OBJ_S(getBlockData)
STR_S(getBlockType)
STR_S(getSourcePrimitive)
STR_S(getSourceComponent)
STR_S(getSourceInstance)
INT_S(readXdm)
INT_V(closeXdm)
INT_V_NAMED(instantiate_1core, "instantiate_core")
INT_V_NAMED(create_1inserter, "create_inserter")
INT_V_NAMED(delete_1inserter, "delete_inserter")

JNIEXPORT jstring JNICALL
Java_com_ellarel_chipscope_inserter_InserterNative_getRootBlock(JNIEnv *env, jclass k)
{
    jclass c = stub(env);
    jmethodID m = method(env, c, "getRootBlock", "()Ljava/lang/String;");
    return m == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, c, m);
}

JNIEXPORT jint JNICALL
Java_com_ellarel_chipscope_inserter_InserterNative_openXdm(JNIEnv *env, jclass k, jstring a, jstring b)
{
    jclass c = stub(env);
    jmethodID m = method(env, c, "openXdm", "(Ljava/lang/String;Ljava/lang/String;)I");
    return m == NULL ? 0 : (*env)->CallStaticIntMethod(env, c, m, a, b);
}

JNIEXPORT jint JNICALL
Java_com_ellarel_chipscope_inserter_InserterNative_set_1ngd_1icon(JNIEnv *env, jclass k, jstring a)
{
    jclass c = stub(env);
    jmethodID m = method(env, c, "set_ngd_icon", "(Ljava/lang/String;)I");
    return m == NULL ? 0 : (*env)->CallStaticIntMethod(env, c, m, a);
}

JNIEXPORT jint JNICALL
Java_com_ellarel_chipscope_inserter_InserterNative_set_1ngd_1ila(JNIEnv *env, jclass k, jstring a, jint unit)
{
    jclass c = stub(env);
    jmethodID m = method(env, c, "set_ngd_ila", "(Ljava/lang/String;I)I");
    return m == NULL ? 0 : (*env)->CallStaticIntMethod(env, c, m, a, unit);
}

JNIEXPORT jint JNICALL
Java_com_ellarel_chipscope_inserter_InserterNative_hookup_1ila_1signal(JNIEnv *env, jclass k, jstring a, jstring b)
{
    jclass c = stub(env);
    jmethodID m = method(env, c, "hookup_ila_signal", "(Ljava/lang/String;Ljava/lang/String;)I");
    return m == NULL ? 0 : (*env)->CallStaticIntMethod(env, c, m, a, b);
}

JNIEXPORT jint JNICALL
Java_com_ellarel_chipscope_inserter_InserterNative_is_1valid_1design(JNIEnv *env, jclass k, jstring a)
{
    jclass c = stub(env);
    jmethodID m = method(env, c, "is_valid_design", "(Ljava/lang/String;)I");
    return m == NULL ? 0 : (*env)->CallStaticIntMethod(env, c, m, a);
}

JNIEXPORT void JNICALL
Java_com_ellarel_chipscope_inserter_InserterNative_set_1debug_1level(JNIEnv *env, jclass k, jint level)
{
    jclass c = stub(env);
    jmethodID m = method(env, c, "set_debug_level", "(I)V");
    if (m != NULL)
        (*env)->CallStaticVoidMethod(env, c, m, level);
}

JNIEXPORT void JNICALL
Java_com_ellarel_chipscope_inserter_InserterNative_set_1message_1callback(JNIEnv *env, jclass k, jobject mgr)
{
    jclass c = stub(env);
    jmethodID m = method(env, c, "set_message_callback", "(Lcom/ellarel/chipscope/common/gui/MessageManager;)V");
    if (m != NULL)
        (*env)->CallStaticVoidMethod(env, c, m, mgr);
}
