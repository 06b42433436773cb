/*
 * A debug screen whose buttons post a sample movie, video or channel notification, or open
 * AdmobActivity, and then pull down the notification panel so the result shows at once.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ge.myvideo.hlsstremreader.notifications.ChannelNotification;
import ge.myvideo.hlsstremreader.notifications.MovieNotification;
import ge.myvideo.hlsstremreader.notifications.VideoNotification;

public class NotificationTester extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_tester);
        ButterKnife.bind(this);
    }


    /**
     * Handles all four buttons by id. The panel expansion runs after every branch, including the
     * one that opens AdmobActivity.
     */
    @OnClick({R.id.test_admob, R.id.test_movie, R.id.test_tv, R.id.test_video})
    public void onClick(Button btn) {
        switch (btn.getId()) {
            case R.id.test_movie:
                // Each sample call passes a title, an id and an image URL; the channel call also
                // passes a description and a time stamp.
                MovieNotification.showMovieNotification(this, "გაქცევა შეუძლებელია", "16913", "http://static01.media.example/movies/mov_16913.jpg");
                break;
            case R.id.test_tv:
                ChannelNotification.showChannelNotification(this, "რუსთავი 2", "rustavi2hqnew", "contentDescription", "http://embed.media.example/v3_imgs/tv/tv_rustavi2hqnew.png", "2016-04-06 09:07:45");
                break;
            case R.id.test_video:
                VideoNotification.showVideoNotification(this, "მორიგი ჩანაწერები უკრაინულ ვებგვერდზე სააკაშვილი გვარამია და საკავილი ნიჟარაძე", "2677482", "http://thumbs01.media.example/268/custom/c_2677482_1446540433.jpg");
                break;
            case R.id.test_admob:
                startActivity(new Intent(this, AdmobActivity.class));
                break;
        }


        Object service;

        try {
            // Pan down the notification panel
            service = getSystemService("statusbar");
            // StatusBarManager is not a public API, so it is reached by reflection. API 17 and
            // later name the method expandNotificationsPanel, and older versions name it expand.
            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
            Method expand = (Build.VERSION.SDK_INT >= 17 ? statusbarManager.getMethod("expandNotificationsPanel") : statusbarManager.getMethod("expand"));
            // Exceptions thrown inside the call arrive wrapped in InvocationTargetException. Each
            // failure is only printed, which leaves the notification posted but the panel closed.
            expand.invoke(service);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
