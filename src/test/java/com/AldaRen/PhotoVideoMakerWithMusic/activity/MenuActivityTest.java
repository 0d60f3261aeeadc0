/*
 * Robolectric tests that build MenuActivity, check the menu's layout and launch-count behavior,
 * and drive its buttons with touches sent to the decor view. touch dispatches one MotionEvent and
 * then idles the main looper. tap sends a down and an up at one point and returns the next started
 * intent, or null. Tap points are button centers from the layout test.
 */
package com.AldaRen.PhotoVideoMakerWithMusic.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 360 by 640 dp at xxhdpi, three pixels per dp, gives a 1080 by 1920 px screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MenuActivityTest {
    private final MenuActivity activity = Robolectric.setupActivity(MenuActivity.class);

    private void touch(int action, float x, float y) {
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        // Runs anything posted to the main thread during the touch before the test looks at the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertLayout(Entity entity, float... layout) {
        // Order is x, y, width, height, with a 0.01 tolerance.
        assertArrayEquals(layout, new float[] {entity.getX(), entity.getY(), entity.getWidth(), entity.getHeight()}, 0.01f);
    }

    @Test
    public void menuShowsLaidOutFromTheAssets() {
        MenuScene menu = activity.menuScene;
        // The top bar spans the 1080 px width; its two 102-wide buttons sit at the right edge,
        // 1080 - 102 = 978 and 978 - 102 = 876.
        assertLayout(menu.btnRate_SP.getParent(), 0, 0, 1080, 118.5f);
        assertLayout(menu.btnRate_SP, 978, 0, 102, 118.5f);
        assertLayout(menu.btnShare_SP, 876, 0, 102, 118.5f);
        // Make Video's center is 164.25 + 250.5 / 2 = 289.5 by 960 + 125.25 = 1085.25, hence the
        // tap at 289, 1085; the other taps are derived the same way.
        assertLayout(menu.btnMakeVideo_SP, 164.25f, 960, 250.5f, 250.5f);
        assertLayout(menu.btnMyVideos_SP, 665.25f, 960, 250.5f, 250.5f);
        assertLayout(menu.btnMoreApps_SP, 164.25f, 1294, 250.5f, 250.5f);
        assertLayout(menu.btnRateUs_SP, 665.25f, 1294, 250.5f, 250.5f);
        assertLayout(menu.btnMenu_SP, 0, 1165.25f, 88.5f, 174);
        Exception e = assertThrows(IllegalArgumentException.class, () -> activity.loadTextureRegion("menu/", "no.png", 1, 1, new ArrayList<>()));
        assertTrue(e.getMessage().contains("menu/no.png"));
    }

    @Test
    public void topButtonsShowFromTheThirdLaunch() {
        MenuScene menu = activity.menuScene;
        // Each pass checks one launch, then starts another that shares its preferences. Launches
        // one and two show alpha 0 and no modifier on the menu tab; launch three shows alpha 1 and
        // one modifier.
        for (int shown : new int[] {0, 0, 1}) {
            assertArrayEquals(new float[] {shown, shown, shown, shown}, new float[] {menu.btnMenu_SP.getAlpha(), menu.btnShare_SP.getAlpha(), menu.btnRate_SP.getAlpha(), menu.btnMenu_SP.getEntityModifierCount()}, 0);
            menu = Robolectric.setupActivity(MenuActivity.class).menuScene;
        }
    }

    @Test
    public void makeVideoOpensTheImagePicker() {
        Intent intent = tap(289, 1085);
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        assertEquals("image/*", intent.getType());
    }

    @Test
    public void myVideosAsksForStorageThenOpensTheVideos() {
        tap(790, 1085);
        // The first tap only requests READ_EXTERNAL_STORAGE with code 101; after the grant, the
        // same tap opens the video list.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = tap(790, 1085);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, intent.getData());
    }

    @Test
    public void menuTabTogglesTheSlideMenu() {
        assertEquals(View.GONE, activity.mSlideMenu.getVisibility());
        tap(44, 1252);
        assertEquals(View.VISIBLE, activity.mSlideMenu.getVisibility());
        tap(44, 1252);
        assertEquals(View.GONE, activity.mSlideMenu.getVisibility());
    }

    @Test
    public void shareOpensTheShareSheet() {
        // Share wraps its SEND intent in a chooser, so the test unwraps EXTRA_INTENT.
        Intent send = tap(927, 59).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://store.example/store/apps/details?id=com.AldaRen.PhotoVideoMakerWithMusic", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void touchLetGoOffTheButtonIsNoClick() {
        touch(MotionEvent.ACTION_DOWN, 289, 1085);
        // 1700 lies below every button laid out above, so the up lands outside Make Video and no
        // click fires.
        touch(MotionEvent.ACTION_MOVE, 540, 1700);
        touch(MotionEvent.ACTION_UP, 540, 1700);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
