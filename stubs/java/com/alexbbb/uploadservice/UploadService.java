// Stand-in for the upload-service library's UploadService (the library is not served): sends an UploadRequest as a
// multipart/form-data POST with HttpURLConnection on a worker thread, retrying failed attempts, broadcasts progress,
// completion (with the server's code and body) or the error to AbstractUploadServiceReceiver, and notifies the end.
package com.alexbbb.uploadservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class UploadService {

    static final String BROADCAST_ACTION = "com.alexbbb.uploadservice.broadcast.status";
    static final String UPLOAD_ID = "id";
    static final String STATUS = "status";
    static final String PROGRESS = "progress";
    static final String SERVER_RESPONSE_CODE = "serverResponseCode";
    static final String SERVER_RESPONSE_MESSAGE = "serverResponseMessage";
    static final String ERROR_EXCEPTION = "errorException";
    static final int STATUS_IN_PROGRESS = 1;
    static final int STATUS_COMPLETED = 2;
    static final int STATUS_ERROR = 3;

    private static volatile Thread current;

    /**
     * Starts a plain worker thread, where the library starts its Android upload service with an
     * intent. Only the latest thread is kept for stopCurrentUpload.
     */
    public static void startUpload(final UploadRequest request) {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                upload(request);
            }
        }, "upload-" + request.uploadId);
        current = worker;
        worker.start();
    }

    public static void stopCurrentUpload() {
        Thread worker = current;
        if (worker != null) {
            worker.interrupt();
        }
    }

    private static void upload(UploadRequest request) {
        for (int attempt = 0; ; attempt++) {
            try {
                send(request);
                return;
            } catch (IOException e) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                if (attempt >= request.maxRetries) {
                    notify(request, request.notificationError);
                    request.context.sendBroadcast(broadcast(request, STATUS_ERROR).putExtra(ERROR_EXCEPTION, e));
                    return;
                }
            }
        }
    }

    private static void send(UploadRequest request) throws IOException {
        String boundary = "-------" + System.currentTimeMillis();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (Map.Entry<String, String> parameter : request.parameters.entrySet()) {
            write(head, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + parameter.getKey()
                    + "\"\r\n\r\n" + parameter.getValue() + "\r\n");
        }
        write(head, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + request.fileParameterName
                + "\"; filename=\"" + request.fileName + "\"\r\nContent-Type: " + request.contentType + "\r\n\r\n");
        byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        File file = new File(request.filePath);
        long total = head.size() + file.length() + tail.length;

        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            if (request.userAgent != null) {
                connection.setRequestProperty("User-Agent", request.userAgent);
            }
            long sent = 0;
            int reported = -1;
            try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                head.writeTo(out);
                sent += head.size();
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("upload cancelled");
                    }
                    out.write(buffer, 0, read);
                    sent += read;
                    int progress = (int) (sent * 100 / total);
                    if (progress != reported) {
                        reported = progress;
                        request.context.sendBroadcast(broadcast(request, STATUS_IN_PROGRESS).putExtra(PROGRESS, progress));
                    }
                }
                out.write(tail);
            }
            int code = connection.getResponseCode();
            InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (body != null) {
                try (InputStream in = body) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        answer.write(buffer, 0, read);
                    }
                }
            }
            notify(request, request.notificationCompleted);
            request.context.sendBroadcast(broadcast(request, STATUS_COMPLETED)
                    .putExtra(SERVER_RESPONSE_CODE, code)
                    .putExtra(SERVER_RESPONSE_MESSAGE, answer.toString("UTF-8")));
        } finally {
            connection.disconnect();
        }
    }

    private static Intent broadcast(UploadRequest request, int status) {
        return new Intent(BROADCAST_ACTION).setPackage(request.context.getPackageName())
                .putExtra(UPLOAD_ID, request.uploadId).putExtra(STATUS, status);
    }

    /**
     * Only the final state is notified, and notificationInProgress is never shown. The library
     * also shows an ongoing notification with a progress bar while the upload runs.
     */
    private static void notify(UploadRequest request, String text) {
        NotificationManager manager = (NotificationManager) request.context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("uploads", request.notificationTitle, NotificationManager.IMPORTANCE_LOW));
        Notification.Builder builder = new Notification.Builder(request.context, "uploads")
                .setSmallIcon(request.notificationIcon)
                .setContentTitle(request.notificationTitle)
                .setContentText(text);
        if (request.notificationClickIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(request.context, 0, request.notificationClickIntent,
                    PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(request.uploadId.hashCode(), builder.build());
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }
}
