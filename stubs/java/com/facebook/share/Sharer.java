// Stand-in for the Facebook SDK's Sharer: only its Result, which reports the content a share or send button was given.
package com.facebook.share;

import com.facebook.share.model.ShareLinkContent;

public interface Sharer {

    class Result {

        private final String dialog;
        private final ShareLinkContent content;

        public Result(String dialog, ShareLinkContent content) {
            this.dialog = dialog;
            this.content = content;
        }

        public ShareLinkContent getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "Sharer.Result[" + dialog + ": " + content + "]";
        }
    }
}
