// Stand-in for the upload-service library's UploadRequest (the library is not served): what one multipart upload sends.
package com.alexbbb.uploadservice;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

public class UploadRequest {

    final Context context;
    final String uploadId;
    final String url;
    final Map<String, String> parameters = new LinkedHashMap<>();
    String filePath;
    String fileParameterName;
    String fileName;
    String contentType;
    String userAgent;
    int maxRetries;
    int notificationIcon;
    String notificationTitle;
    String notificationInProgress;
    String notificationCompleted;
    String notificationError;
    Intent notificationClickIntent;

    public UploadRequest(Context context, String uploadId, String url) {
        this.context = context;
        this.uploadId = uploadId;
        this.url = url;
    }

    public void addFileToUpload(String path, String parameterName, String fileName, String contentType) {
        this.filePath = path;
        this.fileParameterName = parameterName;
        this.fileName = fileName;
        this.contentType = contentType;
    }

    public void addParameter(String name, String value) {
        parameters.put(name, value);
    }

    public void setCustomUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * autoClearOnSuccess is not stored, so the completion notification stays. The library removes
     * it after a successful upload when the flag is true.
     */
    public void setNotificationConfig(int icon, String title, String inProgress, String completed, String error,
                                      boolean autoClearOnSuccess) {
        this.notificationIcon = icon;
        this.notificationTitle = title;
        this.notificationInProgress = inProgress;
        this.notificationCompleted = completed;
        this.notificationError = error;
    }

    public void setNotificationClickIntent(Intent intent) {
        this.notificationClickIntent = intent;
    }
}
