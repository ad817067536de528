/*
 * Stand-in for the licence library Coreu_Interface (com.ellarel.coreutil.toolkit.LicenseFile and Xlpp).
 * Each native method hands the call to stubs.license.CoreuInterface, which always refuses.
 */
#include <jni.h>

#define STUB "stubs/license/CoreuInterface"

static jclass stub(JNIEnv *env) { return (*env)->FindClass(env, STUB); }

static jint callInt(JNIEnv *env, const char *name) {
    jclass c = stub(env);
    return (*env)->CallStaticIntMethod(env, c, (*env)->GetStaticMethodID(env, c, name, "()I"));
}

static jint constant(JNIEnv *env, const char *name) {
    jclass c = stub(env);
    return (*env)->GetStaticIntField(env, c, (*env)->GetStaticFieldID(env, c, name, "I"));
}

static jstring errMsg(JNIEnv *env) {
    jclass c = stub(env);
    return (jstring)(*env)->CallStaticObjectMethod(env, c,
        (*env)->GetStaticMethodID(env, c, "getErrMsg", "()Ljava/lang/String;"));
}

/* LicenseFile */
JNIEXPORT void JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_initN(JNIEnv *env, jobject o, jstring v, jboolean d) {}

JNIEXPORT jboolean JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_validateLicenseN(JNIEnv *env, jobject o) {
    jclass c = stub(env);
    return (*env)->CallStaticBooleanMethod(env, c, (*env)->GetStaticMethodID(env, c, "validateLicense", "()Z"));
}

JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getLicenseStatusN(JNIEnv *env, jobject o) {
    return callInt(env, "getLicenseStatus");
}

JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getLicenseTypeN(JNIEnv *env, jobject o) {
    return callInt(env, "getLicenseStatus");
}

JNIEXPORT jstring JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getExpiresOnDateN(JNIEnv *env, jobject o) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getSecurityAttributeN(JNIEnv *env, jobject o, jstring l, jstring a, jstring k) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getErrMsgN(JNIEnv *env, jobject o) {
    return errMsg(env);
}

JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getSourceConstantN(JNIEnv *env, jclass k) { return constant(env, "SOURCE"); }
JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getBoughtConstantN(JNIEnv *env, jclass k) { return constant(env, "BOUGHT"); }
JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getEvalConstantN(JNIEnv *env, jclass k) { return constant(env, "EVAL"); }
JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getSimulationConstantN(JNIEnv *env, jclass k) { return constant(env, "SIMULATION"); }
JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_getInvalidConstantN(JNIEnv *env, jclass k) { return constant(env, "INVALID"); }

JNIEXPORT jboolean JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_deliverArchivedNetlistN__Ljava_lang_String_2(JNIEnv *env, jclass k, jstring p) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_ellarel_coreutil_toolkit_LicenseFile_deliverArchivedNetlistN__Ljava_lang_String_2Ljava_lang_String_2(JNIEnv *env, jclass k, jstring p, jstring d) {
    return JNI_FALSE;
}

/* Xlpp */
JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_Xlpp_runN(JNIEnv *env, jclass k, jobjectArray args) {
    jclass c = stub(env);
    return (*env)->CallStaticIntMethod(env, c,
        (*env)->GetStaticMethodID(env, c, "xlppRun", "([Ljava/lang/String;)I"), args);
}

JNIEXPORT jstring JNICALL Java_com_ellarel_coreutil_toolkit_Xlpp_getErrMsgN(JNIEnv *env, jclass k, jint code) {
    jclass c = stub(env);
    return (jstring)(*env)->CallStaticObjectMethod(env, c,
        (*env)->GetStaticMethodID(env, c, "xlppErrMsg", "(I)Ljava/lang/String;"), code);
}

JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_Xlpp_getSuccessConstantN(JNIEnv *env, jclass k) {
    return constant(env, "XLPP_SUCCESS");
}

JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_Xlpp_initN(JNIEnv *env, jobject o, jstring f, jint n) {
    return constant(env, "XLPP_REFUSED");
}

JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_Xlpp_acceptBufN(JNIEnv *env, jobject o, jbyteArray b, jint n) {
    return constant(env, "XLPP_REFUSED");
}

JNIEXPORT jint JNICALL Java_com_ellarel_coreutil_toolkit_Xlpp_doProcessingN(JNIEnv *env, jobject o) {
    return constant(env, "XLPP_REFUSED");
}

JNIEXPORT void JNICALL Java_com_ellarel_coreutil_toolkit_Xlpp_shutdownN(JNIEnv *env, jobject o) {}
