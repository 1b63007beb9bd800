/*
 * Stand-in for libqqtCompress-lib, the native side of com.dalvorio.album.jni.Compress (its
 * transcoder is not in the tree). Nothing is transcoded: a compression copies the media file
 * through unchanged, reporting the start, its progress and the end through the Java callbacks
 * Compress declares; a recording writes the data and packets it is given to its file as they come.
 * Built by the pom (exec-maven-plugin, gcc and the JDK's JNI headers) into target/native.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

#define OPERATE_WRITE_PACKET_LOCK 5
#define OPERATE_WRITE_PACKET_UNLOCK 6

/* One compression or recording; its address is the context handed to Java. It is never freed,
 * so a late call with an old context finds a closed file instead of freed memory. */
typedef struct {
    pthread_mutex_t lock;
    FILE *out;
    int can_put;
    long long samples;
    int sample_rate;
} media_t;

static volatile int compress_exit;
static volatile int record_exit;

static media_t *media_open(const char *path) {
    FILE *out = fopen(path, "wb");
    if (out == NULL) return NULL;
    media_t *m = calloc(1, sizeof(media_t));
    pthread_mutex_init(&m->lock, NULL);
    m->out = out;
    return m;
}

static void media_close(media_t *m) {
    pthread_mutex_lock(&m->lock);
    fclose(m->out);
    m->out = NULL;
    pthread_mutex_unlock(&m->lock);
}

static void media_write(media_t *m, const void *data, size_t size) {
    pthread_mutex_lock(&m->lock);
    if (m->out != NULL) fwrite(data, 1, size, m->out);
    pthread_mutex_unlock(&m->lock);
}

static void call(JNIEnv *env, jobject self, const char *name, const char *sig, ...) {
    va_list args;
    va_start(args, sig);
    jmethodID id = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, self), name, sig);
    (*env)->CallVoidMethodV(env, self, id, args);
    va_end(args);
}

JNIEXPORT void JNICALL Java_com_dalvorio_album_jni_Compress_createEnv(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_dalvorio_album_jni_Compress_releaseEnv(JNIEnv *env, jobject self) {
}

/* Nothing is ever compressed here, so no file carries the mark of a compressed one. */
JNIEXPORT jint JNICALL Java_com_dalvorio_album_jni_Compress_qqtIsCompressMediaFile(JNIEnv *env, jobject self, jstring path) {
    return 0;
}

/* About 0.1 bit a pixel at 30 frames a second. */
JNIEXPORT jint JNICALL Java_com_dalvorio_album_jni_Compress_qqtCalcH264Bitrate(JNIEnv *env, jobject self, jint width, jint height) {
    return width * height * 3;
}

JNIEXPORT void JNICALL Java_com_dalvorio_album_jni_Compress_qqtCompressMediaFileExitFlag(JNIEnv *env, jobject self, jstring path, jint is_exit) {
    compress_exit = is_exit;
}

/* Returns 0 when the file is copied, -1 when it can't be read or written, -2 when told to exit. */
JNIEXPORT jint JNICALL Java_com_dalvorio_album_jni_Compress_qqtCompressMediaFile(JNIEnv *env, jobject self, jstring path, jstring compress,
        jint option, jint frame_rate, jint key_interval, jint denoise, jint max_width, jint max_height, jint progress) {
    const char *in_path = (*env)->GetStringUTFChars(env, path, NULL);
    const char *out_path = (*env)->GetStringUTFChars(env, compress, NULL);
    FILE *in = fopen(in_path, "rb");
    media_t *m = in == NULL ? NULL : media_open(out_path);
    struct stat st;
    long long total = in == NULL || fstat(fileno(in), &st) != 0 ? 0 : st.st_size;
    (*env)->ReleaseStringUTFChars(env, path, in_path);
    (*env)->ReleaseStringUTFChars(env, compress, out_path);
    if (m == NULL) {
        if (in != NULL) fclose(in);
        return -1;
    }
    compress_exit = 0;
    /* width and height 0: there are no frames to encode */
    call(env, self, "compressPrepareCompletedCallback", "(JII)V", (jlong) (intptr_t) m, 0, 0);
    char buffer[65536];
    long long done = 0;
    int reported = -1, result = 0;
    size_t n;
    while ((n = fread(buffer, 1, sizeof buffer, in)) > 0) {
        if (compress_exit) {
            result = -2;
            break;
        }
        call(env, self, "compressOperateCallback", "(I)V", OPERATE_WRITE_PACKET_LOCK);
        media_write(m, buffer, n);
        call(env, self, "compressOperateCallback", "(I)V", OPERATE_WRITE_PACKET_UNLOCK);
        done += n;
        int percent = total > 0 ? (int) (done * 100 / total) : 0;
        if (progress && percent < 100 && percent != reported) {
            reported = percent;
            call(env, self, "compressProgressCallback", "(I)V", percent);
        }
    }
    fclose(in);
    media_close(m);
    if (result == 0 && progress) call(env, self, "compressProgressCallback", "(I)V", 100);
    return result;
}

/* Returns 0 when the recording ends, -1 when its file can't be written. */
JNIEXPORT jint JNICALL Java_com_dalvorio_album_jni_Compress_qqtRecordMediaFile(JNIEnv *env, jobject self, jstring path,
        jint input_audio_source, jint channels, jint sample_rate, jint sample_byte_count, jint input_video_source,
        jint frame_rate, jint second_key_frame, jint width, jint height, jint denoise) {
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    media_t *m = media_open(file);
    (*env)->ReleaseStringUTFChars(env, path, file);
    if (m == NULL) return -1;
    record_exit = 0;
    call(env, self, "recordPrepareCompletedCallback", "(J)V", (jlong) (intptr_t) m);
    while (!record_exit) usleep(20000);
    media_close(m);
    return 0;
}

JNIEXPORT void JNICALL Java_com_dalvorio_album_jni_Compress_qqtRecordMediaFileExitFlag(JNIEnv *env, jobject self, jstring path, jint is_exit) {
    record_exit = is_exit;
}

static void write_planes(JNIEnv *env, media_t *m, jint count, jintArray sizes, jobjectArray data) {
    jint *size = (*env)->GetIntArrayElements(env, sizes, NULL);
    for (jint i = 0; i < count && i < (*env)->GetArrayLength(env, data); i++) {
        jbyteArray plane = (*env)->GetObjectArrayElement(env, data, i);
        jsize length = (*env)->GetArrayLength(env, plane);
        jbyte *bytes = (*env)->GetByteArrayElements(env, plane, NULL);
        media_write(m, bytes, size[i] < length ? size[i] : length);
        (*env)->ReleaseByteArrayElements(env, plane, bytes, JNI_ABORT);
        (*env)->DeleteLocalRef(env, plane);
    }
    (*env)->ReleaseIntArrayElements(env, sizes, size, JNI_ABORT);
}

JNIEXPORT void JNICALL Java_com_dalvorio_album_jni_Compress_qqtRecordPutAudioData(JNIEnv *env, jobject self, jlong context,
        jint sample_size, jint channels, jint sample_rate, jint sample_count, jintArray byte_counts, jobjectArray data) {
    media_t *m = (media_t *) (intptr_t) context;
    if (m == NULL || !m->can_put) return;
    write_planes(env, m, (*env)->GetArrayLength(env, byte_counts), byte_counts, data);
    m->samples += sample_count;
    m->sample_rate = sample_rate;
}

JNIEXPORT void JNICALL Java_com_dalvorio_album_jni_Compress_qqtRecordPutVideoData(JNIEnv *env, jobject self, jlong context,
        jint width, jint height, jint pts, jintArray line_stride, jintArray row_stride, jobjectArray data) {
    media_t *m = (media_t *) (intptr_t) context;
    if (m == NULL || !m->can_put) return;
    jint planes = (*env)->GetArrayLength(env, data);
    jint *lines = (*env)->GetIntArrayElements(env, line_stride, NULL);
    jintArray sizes = (*env)->NewIntArray(env, planes);
    for (jint i = 0; i < planes; i++) {
        /* the chroma planes of the 4:2:0 frames the camera gives have half the rows */
        jint size = lines[i] * (i == 0 ? height : (height + 1) / 2);
        (*env)->SetIntArrayRegion(env, sizes, i, 1, &size);
    }
    (*env)->ReleaseIntArrayElements(env, line_stride, lines, JNI_ABORT);
    write_planes(env, m, planes, sizes, data);
}

JNIEXPORT void JNICALL Java_com_dalvorio_album_jni_Compress_qqtRecordCanPutData(JNIEnv *env, jobject self, jlong context, jint is_can_put) {
    media_t *m = (media_t *) (intptr_t) context;
    if (m != NULL) m->can_put = is_can_put;
}

/* Seconds of sound recorded so far. */
JNIEXPORT jdouble JNICALL Java_com_dalvorio_album_jni_Compress_qqtRecordGetSecond(JNIEnv *env, jobject self, jlong context) {
    media_t *m = (media_t *) (intptr_t) context;
    return m == NULL || m->sample_rate == 0 ? 0 : (double) m->samples / m->sample_rate;
}

JNIEXPORT jint JNICALL Java_com_dalvorio_album_jni_Compress_qqtWritePacketData(JNIEnv *env, jobject self, jlong context,
        jint is_video, jint is_key_frame, jlong pts, jbyteArray buffer) {
    media_t *m = (media_t *) (intptr_t) context;
    if (m == NULL) return -1;
    jsize length = (*env)->GetArrayLength(env, buffer);
    jbyte *bytes = (*env)->GetByteArrayElements(env, buffer, NULL);
    media_write(m, bytes, length);
    (*env)->ReleaseByteArrayElements(env, buffer, bytes, JNI_ABORT);
    return 0;
}

/* The level of 16-bit sound, 0 to 100: its root mean square against full scale. */
JNIEXPORT jint JNICALL Java_com_dalvorio_album_jni_Compress_qqtGetSampleVolume(JNIEnv *env, jobject self, jbyteArray data,
        jint byte_count, jint sample_size, jint sample_rate, jint channels) {
    if (sample_size != 2 || byte_count < 2) return 0;
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    double sum = 0;
    jint count = byte_count / 2;
    for (jint i = 0; i < count; i++) {
        short s = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
        sum += (double) s * s;
    }
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    return (jint) (sqrt(sum / count) * 100 / 32768);
}
