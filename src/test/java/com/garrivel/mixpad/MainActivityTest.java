package com.garrivel.mixpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void launchShowsTheScreenWithTheBanner() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.instagram.com/?hl=tr", opened.getDataString());
        assertTrue(((LinearLayout) view("reklamicin")).getChildAt(0) instanceof AdView);
        assertEquals(View.INVISIBLE, view("menu").getVisibility());

        controller.pause().stop().destroy();
        assertEquals(List.of("Banner loaded", "Banner resumed", "Banner paused", "Banner destroyed"),
                ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg.split(":")[0]).collect(Collectors.toList()));
    }

    private <T extends View> T view(String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }
}
