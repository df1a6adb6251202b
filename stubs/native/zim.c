/*
 * Stand-in for the IM SDK's native library libZIM.so. Its only job is ZIMImpl's
 * `native long create(long appID, String appSign, Context context)`: it hands the call to the
 * Java stand-in of the native core, ZIMGenMethod.CppProxy.create, and returns its handle.
 */
#include <jni.h>

JNIEXPORT jlong JNICALL Java_im_zego_zim_internal_ZIMImpl_create(JNIEnv *env, jclass caller, jlong appID,
                                                                  jstring appSign, jobject context) {
    jclass core = (*env)->FindClass(env, "im/zego/zim/internal/generated/ZIMGenMethod$CppProxy");
    if (core == NULL) {
        return 0;
    }
    jmethodID create = (*env)->GetStaticMethodID(env, core, "create",
                                                 "(JLjava/lang/String;Landroid/content/Context;)J");
    if (create == NULL) {
        return 0;
    }
    return (*env)->CallStaticLongMethod(env, core, create, appID, appSign, context);
}
