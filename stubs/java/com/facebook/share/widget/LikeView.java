// Stand-in for the Facebook SDK's LikeView: a button that, when clicked, reports the object it was given in the log under the tag "LikeView".
package com.facebook.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class LikeView extends Button {

    public enum Style { STANDARD, BUTTON }

    public enum ObjectType { UNKNOWN }

    private String objectId;
    private ObjectType objectType = ObjectType.UNKNOWN;
    private Style likeViewStyle = Style.STANDARD;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText().length() == 0) {
            setText("Like");
        }
        // A click here only writes a log line; the SDK's LikeView toggles the like on the object
        // instead.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("LikeView", "like " + objectId + " (" + objectType + ", " + likeViewStyle + ")");
            }
        });
    }

    public void setObjectIdAndType(String objectId, ObjectType objectType) {
        this.objectId = objectId;
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setLikeViewStyle(Style likeViewStyle) {
        this.likeViewStyle = likeViewStyle;
    }
}
