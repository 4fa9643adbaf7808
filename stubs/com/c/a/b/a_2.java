package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/** Short name the app uses for Universal Image Loader's DefaultConfigurationFactory. */
public final class a_2 {
    private a_2() {
    }

    public static Executor a(int threadPoolSize, int threadPriority, QueueProcessingType processingType) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, processingType);
    }

    public static DiskCache a(Context context, FileNameGenerator nameGenerator, long cacheSize, int fileCount) {
        return DefaultConfigurationFactory.createDiskCache(context, nameGenerator, cacheSize, fileCount);
    }
}
