/*
 * Builds the menu screen on the game activity's lifecycle. The display's pixel size goes into
 * ConfigScreen and sizes the camera. Then preferences, the main scene and a MenuScene are made and
 * loaded, and the MenuScene is attached before the main scene is returned. onCreate lays a hidden
 * panel over the window, and the public methods are what the menu calls to load textures, start
 * pickers and viewers, and toggle that panel.
 */
package com.AldaRen.PhotoVideoMakerWithMusic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import base.libs.andengine.ConfigScreen;

import java.util.ArrayList;

import mylibsutil.util.SharePrefUtils;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MenuActivity extends SimpleBaseGameActivity {
    private Scene mainScene;
    MenuScene menuScene;
    View mSlideMenu;

    @Override
    public EngineOptions onCreateEngineOptions() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ConfigScreen.SCREENWIDTH = displayMetrics.widthPixels;
        ConfigScreen.SCREENHEIGHT = displayMetrics.heightPixels;
        // The camera spans the screen at one scene unit per pixel, e.g. 1080 by 1920 at 360x640 dp
        // and xxhdpi.
        Camera camera = new Camera(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
        return new EngineOptions(true, camera);
    }

    @Override
    protected void onCreateResources() {
        // Must come first: SharePrefUtils.getInt and putInt throw NullPointerException until init
        // has run.
        SharePrefUtils.init(this);
        mainScene = new Scene();
        menuScene = new MenuScene(this);
        menuScene.loadResource();
    }

    @Override
    protected Scene onCreateScene() {
        menuScene.attach();
        return mainScene;
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        // super.onCreate calls onCreateEngineOptions, so ConfigScreen.SCREENWIDTH is set before
        // the panel width is read; at 1080 px the panel is 540 wide.
        super.onCreate(pSavedInstanceState);
        // The slide menu panel lies over the left side of the menu, hidden at start.
        mSlideMenu = new View(this);
        mSlideMenu.setBackgroundColor(Color.DKGRAY);
        mSlideMenu.setVisibility(View.GONE);
        addContentView(mSlideMenu, new ViewGroup.LayoutParams(ConfigScreen.SCREENWIDTH / 2, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Scene getMainScene() {
        return mainScene;
    }

    /**
     * Each call makes its own atlas of the given size and takes the region at 0,0 from asset
     * pFolder + pFile, so pFolder needs its trailing slash, as in menu/. It then loads the atlas
     * and adds it to the caller's pList.
     */
    public ITextureRegion loadTextureRegion(String pFolder, String pFile, int pWidth, int pHeight, ArrayList<BitmapTextureAtlas> pList) {
        BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), pWidth, pHeight);
        ITextureRegion textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, this, pFolder + pFile, 0, 0);
        bitmapTextureAtlas.load();
        pList.add(bitmapTextureAtlas);
        return textureRegion;
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivity(intent);
    }

    public void myVideos() {
        startActivity(new Intent(Intent.ACTION_VIEW, MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
    }

    public void toggleSlideMenu() {
        mSlideMenu.setVisibility(mSlideMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
