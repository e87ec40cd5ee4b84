// Stand-in for Flora (com.ghnor.flora) image compression: hands the file to id.zelory Compressor
// on the io scheduler and delivers the compressed file's path on the main thread (the original path
// if it cannot be compressed).
package com.ghnor.flora;

import android.content.Context;

import com.ghnor.flora.callback.Callback;

import java.io.File;

import id.zelory.compressor.Compressor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Flora {
    private String path;

    public static Flora with() {
        return new Flora();
    }

    public Flora load(String path) {
        this.path = path;
        return this;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void compress(final Callback<String> callback) {
        final String source = path;
        new Compressor(application()).compressToFileAsFlowable(new File(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> callback.callback(file.getAbsolutePath()), error -> callback.callback(source));
    }
}
