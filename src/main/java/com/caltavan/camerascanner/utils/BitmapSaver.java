package com.caltavan.camerascanner.utils;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class BitmapSaver {
    // Suspending call: writes the bitmap as JPEG into the cache directory and resumes with the file.
    public static final Object saveBitmapToCache(Bitmap bitmap, Context context, String fileName, Continuation<? super File> continuation) {
        // The safe resumer allows the result to be delivered once, either synchronously through
        // getResult or later to the continuation.
        SafeContinuation resumer = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses as JPEG at quality 50. The whole encoded image is held in memory before
        // anything is written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The same fileName overwrites the earlier file in the cache directory.
        File file = new File(context.getCacheDir(), fileName + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(byteArray);
            fileOutputStream.flush();
            fileOutputStream.close();
            resumer.resumeWith(file);
        } catch (Exception e) {
            e.printStackTrace();
            resumer.resumeWith(ResultKt.createFailure(e));
        }
        // If resume already ran, this is the file, or the write's error is thrown. Otherwise it is the
        // suspended marker, which is reported to the debug probes and returned to the caller.
        Object result = resumer.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
