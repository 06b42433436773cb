// Stand-in for the Facebook SDK's ShareLinkContent: the link, title, description and image a share or send button is given.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {

    private String contentTitle;
    private String contentDescription;
    private Uri imageUrl;
    private Uri contentUrl;

    private ShareLinkContent() {
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    @Override
    public String toString() {
        return "ShareLinkContent[title=" + contentTitle + ", description=" + contentDescription
                + ", image=" + imageUrl + ", url=" + contentUrl + "]";
    }

    public static class Builder {

        private final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentTitle(String contentTitle) {
            content.contentTitle = contentTitle;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            content.contentDescription = contentDescription;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            content.imageUrl = imageUrl;
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            content.contentUrl = contentUrl;
            return this;
        }

        /**
         * Here build returns the one instance this builder fills, so a setter called after build
         * still changes that content; in the SDK each build call creates a new ShareLinkContent.
         */
        public ShareLinkContent build() {
            return content;
        }
    }
}
