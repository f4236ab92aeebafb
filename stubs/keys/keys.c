/*
 * Stand-in for the app's native "keys" library (libkeys), which is not in the tree. Each getter of
 * com.quateza.nrna.base.Secrets returns the setting of the same name from the Java system
 * properties (keys.APIPASS, keys.BASEURL, keys.ENCPAS), as the caller expects it (Base64 text), or
 * an empty string when the setting is absent. It holds and decodes no value of its own.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL Java_com_quateza_nrna_base_Secrets_getAPIPASS(JNIEnv *env, jobject self) {
    return setting(env, "keys.APIPASS");
}

JNIEXPORT jstring JNICALL Java_com_quateza_nrna_base_Secrets_getBASEURL(JNIEnv *env, jobject self) {
    return setting(env, "keys.BASEURL");
}

JNIEXPORT jstring JNICALL Java_com_quateza_nrna_base_Secrets_getENCPAS(JNIEnv *env, jobject self) {
    return setting(env, "keys.ENCPAS");
}
