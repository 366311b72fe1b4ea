/*
 * Helpers for PDF assets and logs. copyFromAsset copies a bundled asset to a file when its first
 * four bytes are the PDF signature. openAssetFile copies an asset and then launches an open-file
 * intent for it, and getLogFile starts logcat writing into a file.
 */
package com.evvidor.galdevia.cyriria.ui.pdfRenderer;

import android.content.Context;
import android.content.Intent;

import com.news.screens.ui.misc.intent.IntentHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static File copyFromAsset(Context context, String filename, String outputFilename) throws IOException {
        File outputFile = new File(outputFilename);
        // The asset is opened twice: headerStream is consumed by isPdf, so the copy reads from a
        // separate stream that starts at byte zero.
        InputStream inputFileStream = context.getAssets().open(filename);
        OutputStream outputFileStream = null;
        InputStream headerStream = null;
        try {
            outputFileStream = new FileOutputStream(outputFile);
            headerStream = context.getAssets().open(filename);
            if (isPdf(headerStream)) {
                outputFile.createNewFile();
                byte[] buffer = new byte[1024];

                // Copies in 1024-byte chunks until read returns -1 at the end of the stream,
                // writing only the rc bytes actually read.
                int rc = inputFileStream.read(buffer, 0, 1024);

                while (rc != -1) {
                    outputFileStream.write(buffer, 0, rc);
                    rc = inputFileStream.read(buffer, 0, 1024);
                }
            }
        } finally {
            // All three streams are closed whether the copy succeeds or throws.
            if (headerStream != null) {
                headerStream.close();
            }
            if (outputFileStream != null) {
                outputFileStream.close();
            }
            inputFileStream.close();
        }
        return outputFile;
    }

    public static File getLogFile(String path) {
        File file = new File(path, "androidLog.log");
        try {
            file.createNewFile();
            // Pass the path as its own argument so spaces in it stay intact
            String[] cmd = {"logcat", "-v", "time", "-f", file.getAbsolutePath()};
            // Starts logcat as a separate process that keeps appending time-stamped lines to the
            // file; the returned Process is not kept.
            Runtime.getRuntime().exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static boolean isPdf(InputStream inputStream) throws IOException {
        byte[] bytes = new byte[4];
        // A short read of fewer than four bytes, as from an empty asset, counts as not a PDF.
        if (inputStream.read(bytes) == 4) {
            return (bytes[0] == '%' && bytes[1] == 'P' && bytes[2] == 'D' && bytes[3] == 'F');
        } else {
            return false;
        }
    }

    public static void openAssetFile(Context context, IntentHelper intentHelper, File pdfDirectory, String filename) {
        File targetFile = new File(pdfDirectory, filename);
        try {
            // On IOException the error is only printed, and the intent is still built for
            // targetFile.
            targetFile = copyFromAsset(context, filename, targetFile.getPath());
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        Intent intent = intentHelper.createOpenFileIntent(targetFile);
        context.startActivity(intent);
    }
}
