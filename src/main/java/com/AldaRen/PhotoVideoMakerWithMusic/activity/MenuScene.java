/*
 * Builds and runs the app's main menu screen on an AndEngine scene owned by the menu activity.
 * loadResource() fetches every texture region through the activity, and attach() must run after it
 * because it sizes sprites from those regions. attach() sets up a transparent full-screen
 * rectangle that holds a background, a title banner carrying share and rate buttons, a two-by-two
 * grid of large buttons and a side menu button, all scaled from a 720-pixel-wide layout. Every
 * button reports to this object, and onClick picks the action by comparing the touched sprite
 * against the stored fields.
 */
package com.AldaRen.PhotoVideoMakerWithMusic.activity;

import base.libs.andengine.ConfigScreen;

import com.AldaRen.PhotoVideoMakerWithMusic.andengine.BaseSpriteMenu;
import com.AldaRen.PhotoVideoMakerWithMusic.andengine.IButtonSprite;

import java.util.ArrayList;

import mylibsutil.myinterface.IHandler;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.UtilLib;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class MenuScene implements IButtonSprite {
    private MenuActivity menuActivity;
    private Scene mainScene;
    private VertexBufferObjectManager bufferObjectManager;
    /**
     * Handed to each loadTextureRegion call, so textures loaded for this scene are gathered in one
     * list.
     */
    private ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas = null;

    private boolean isClickButton = false;

    ITextureRegion bg;
    ITextureRegion btnMakeVideo;
    ITextureRegion btnMyVideos;
    ITextureRegion btnMoreApps;
    ITextureRegion btnRateUs;
    ITextureRegion btnRate;
    ITextureRegion btnShare;
    ITextureRegion btnMenu;
    ITextureRegion txtArt;
    private Rectangle mRectangle;

    BaseSpriteMenu btnMakeVideo_SP;
    BaseSpriteMenu btnMyVideos_SP;
    BaseSpriteMenu btnRateUs_SP;
    BaseSpriteMenu btnMoreApps_SP;
    BaseSpriteMenu btnRate_SP;
    BaseSpriteMenu btnShare_SP;
    BaseSpriteMenu btnMenu_SP;

    /**
     * Keeps the activity's buffer manager and scene, which it reads once here, so the activity
     * must already have built its main scene.
     */
    public MenuScene(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
        mListBitmapTextureAtlas = new ArrayList<>();
        bufferObjectManager = menuActivity.getVertexBufferObjectManager();
        mainScene = menuActivity.getMainScene();
    }

    public void loadResource() {
        bg = menuActivity.loadTextureRegion("menu/", "bg.png", 720, 1280, mListBitmapTextureAtlas);
        btnMakeVideo = menuActivity.loadTextureRegion("menu/", "btnMakeVideo.png", 167, 167, mListBitmapTextureAtlas);
        btnMyVideos = menuActivity.loadTextureRegion("menu/", "btnMyVideos.png", 167, 167, mListBitmapTextureAtlas);
        btnMoreApps = menuActivity.loadTextureRegion("menu/", "btnMoreApps.png", 167, 167, mListBitmapTextureAtlas);
        btnRateUs = menuActivity.loadTextureRegion("menu/", "btnRateUs.png", 167, 167, mListBitmapTextureAtlas);
        btnRate = menuActivity.loadTextureRegion("menu/", "btnRate.png", 68, 79, mListBitmapTextureAtlas);
        btnShare = menuActivity.loadTextureRegion("menu/", "btnShare.png", 68, 79, mListBitmapTextureAtlas);
        btnMenu = menuActivity.loadTextureRegion("menu/", "btnMenu.png", 59, 116, mListBitmapTextureAtlas);
        txtArt = menuActivity.loadTextureRegion("menu/", "txtArt.png", 720, 79, mListBitmapTextureAtlas);
    }

    /**
     * Resets the click flag, then builds the whole sprite tree and registers touch areas each time
     * it is called.
     */
    public void attach() {

        isClickButton = false;

        // Binding on action-down keeps later move and up events going to the sprite that got the
        // down, and front-to-back traversal lets the topmost sprite take a touch first.
        mainScene.setTouchAreaBindingOnActionDownEnabled(true);
        mainScene.setOnAreaTouchTraversalFrontToBack();

        // The transparent rectangle acts as the parent for every sprite built here.
        mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT, menuActivity.getVertexBufferObjectManager());
        mRectangle.setColor(Color.TRANSPARENT);
        mainScene.attachChild(mRectangle);

        Sprite bg_SP = new Sprite(0, 0, bg, menuActivity.getVertexBufferObjectManager());
        bg_SP.setWidth(ConfigScreen.SCREENWIDTH);
        bg_SP.setHeight(ConfigScreen.SCREENHEIGHT);
        mRectangle.attachChild(bg_SP);

        // Each sprite width scales its design width by screen width over 720, and height keeps the
        // texture's aspect ratio; on a 1080-wide screen the banner is 1080 by 118.5.
        float pWidth = ConfigScreen.SCREENWIDTH * txtArt.getWidth() / 720f;
        float pHeight = pWidth * txtArt.getHeight() / txtArt.getWidth();
        float pX = ConfigScreen.SCREENWIDTH / 2 - pWidth / 2;
        float pY = 0;
        Sprite txtArt_SP = new Sprite(pX, pY, pWidth, pHeight, txtArt, menuActivity.getVertexBufferObjectManager());
        mRectangle.attachChild(txtArt_SP);

        pWidth = ConfigScreen.SCREENWIDTH * btnRate.getWidth() / 720f;
        pHeight = pWidth * btnRate.getHeight() / btnRate.getWidth();
        // The rate button sits inside the banner, so its coordinates are relative to it. This
        // still lands at the right screen edge because the banner starts at x 0 and is a full
        // screen wide. At width 1080 the button is 102 wide at x 978, and pY works out to 0
        // because both heights are 118.5.
        pX = ConfigScreen.SCREENWIDTH - pWidth ;
        pY = txtArt_SP.getHeight()/2 - pHeight/2;
        btnRate_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnRate, menuActivity.getVertexBufferObjectManager());
        txtArt_SP.attachChild(btnRate_SP);
        btnRate_SP.setmIButtonSprite(this);
        mainScene.registerTouchArea(btnRate_SP);

        pWidth = ConfigScreen.SCREENWIDTH * btnShare.getWidth() / 720f;
        pHeight = pWidth * btnShare.getHeight() / btnShare.getWidth();
        // Share sits one button width left of rate, at x 876 for a 1080-wide screen.
        pX = ConfigScreen.SCREENWIDTH - 2*pWidth;
        pY = txtArt_SP.getHeight()/2 - pHeight/2;
        btnShare_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnShare, menuActivity.getVertexBufferObjectManager());
        txtArt_SP.attachChild(btnShare_SP);
        btnShare_SP.setmIButtonSprite(this);
        mainScene.registerTouchArea(btnShare_SP);

        pWidth = ConfigScreen.SCREENWIDTH * btnMakeVideo.getWidth() / 720f;
        pHeight = pWidth * btnMakeVideo.getHeight() / btnMakeVideo.getWidth();
        // The two top grid buttons are centred with a one-button gap between them; at width 1080
        // each is 250.5 wide, placed at x 164.25 and 665.25.
        pX = ConfigScreen.SCREENWIDTH / 2 - pWidth - pWidth/2;
        pY = ConfigScreen.SCREENHEIGHT/2;
        btnMakeVideo_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnMakeVideo, menuActivity.getVertexBufferObjectManager());
        btnMakeVideo_SP.setmIButtonSprite(this);
        mainScene.registerTouchArea(btnMakeVideo_SP);
        mRectangle.attachChild(btnMakeVideo_SP);

        // Reuses the width, height and pY of the make-video button, so both buttons in the top row
        // share one size and one row.
        pX = ConfigScreen.SCREENWIDTH / 2  + pWidth/2;
        btnMyVideos_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnMyVideos, menuActivity.getVertexBufferObjectManager());
        btnMyVideos_SP.setmIButtonSprite(this);
        mainScene.registerTouchArea(btnMyVideos_SP);
        mRectangle.attachChild(btnMyVideos_SP);

        pX = btnMakeVideo_SP.getX();
        // The second row starts a third of a button height below the first.
        pY = btnMyVideos_SP.getY() + pHeight + pHeight/3;
        btnMoreApps_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnMoreApps, menuActivity.getVertexBufferObjectManager());
        btnMoreApps_SP.setmIButtonSprite(this);
        mainScene.registerTouchArea(btnMoreApps_SP);
        mRectangle.attachChild(btnMoreApps_SP);

        pX = btnMyVideos_SP.getX();
        btnRateUs_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnRateUs, menuActivity.getVertexBufferObjectManager());
        btnRateUs_SP.setmIButtonSprite(this);
        mainScene.registerTouchArea(btnRateUs_SP);
        mRectangle.attachChild(btnRateUs_SP);

        pWidth = ConfigScreen.SCREENWIDTH * btnMenu.getWidth() / 720f;
        pHeight = pWidth * btnMenu.getHeight() / btnMenu.getWidth();
        pX = 0;
        // Centres the menu button vertically in the gap between the two grid rows: first-row
        // bottom plus half the one-third gap, minus half its own height.
        pY = btnMakeVideo_SP.getY() + btnMakeVideo_SP.getHeight() + btnMakeVideo_SP.getHeight()/3/2 - pHeight/2;
        btnMenu_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnMenu, menuActivity.getVertexBufferObjectManager());
        btnMenu_SP.setmIButtonSprite(this);
        mainScene.registerTouchArea(btnMenu_SP);
        mRectangle.attachChild(btnMenu_SP);

        // The top buttons and the menu button stay hidden for the first menu showings
        int showCount = SharePrefUtils.getInt("MENU_SHOW",1);
        // With no stored value the count reads 1. The first showing stores 2 and the second stores
        // 3, both hiding the buttons. From the third showing the buttons are visible and the menu
        // button animates.
        if (showCount <= 2) {
            showCount++;
            SharePrefUtils.putInt("MENU_SHOW",showCount);
            // Alpha 0 only makes these sprites invisible; they are still registered as touch areas
            // above.
            btnMenu_SP.setAlpha(0);
            btnShare_SP.setAlpha(0);
            btnRate_SP.setAlpha(0);
        } else {
            btnMenu_SP.setAlpha(1);
            btnShare_SP.setAlpha(1);
            btnRate_SP.setAlpha(1);

            //  Animation menu
            animationMenu(btnMenu_SP);
        }

    }

    /**
     *  Animation button location
     */
    private void animationMenu(Sprite btnMenu) {

        float pX_Start = btnMenu.getX();
        // The end point is taken from the start x read when the modifier is built, so the shake
        // always returns the button to where it was placed.
        float pX_End = btnMenu.getX() + 5;
        float pDuration = 0.1f;

        MoveXModifier moveXModifier = new MoveXModifier(pDuration, pX_Start, pX_End);
        MoveXModifier moveXModifier2 = new MoveXModifier(pDuration, pX_End, pX_Start);
        SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(moveXModifier,moveXModifier2);
        // Loop count 4 repeats the 0.2-second out-and-back sequence four times.
        LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier,4);


        float pScale_From = 1f;
        float pScale_End = 0.8f;

        ScaleModifier mScaleModifier = new ScaleModifier(pDuration, pScale_From, pScale_End);
        ScaleModifier mScaleModifier2 = new ScaleModifier(pDuration, pScale_End, pScale_From);

        SequenceEntityModifier mSequenceEntityModifier2 = new SequenceEntityModifier(mScaleModifier,mScaleModifier2);
        LoopEntityModifier mLoopEntityModifier2 = new LoopEntityModifier(mSequenceEntityModifier2,4);

        SequenceEntityModifier mSequenceEntityModifier3 = new SequenceEntityModifier(mLoopEntityModifier,mLoopEntityModifier2);
        DelayModifier mDelayModifier = new DelayModifier(2);
        SequenceEntityModifier mSequenceEntityModifier4 = new SequenceEntityModifier(mSequenceEntityModifier3,mDelayModifier);

        // A LoopEntityModifier built without a count loops forever.
        LoopEntityModifier mLoopEntityModifier3 = new LoopEntityModifier(mSequenceEntityModifier4);

        btnMenu.registerEntityModifier(mLoopEntityModifier3);
    }

    private void animationRotatePhoto(Sprite photo_SP) {
        RotationModifier modifier = new RotationModifier(5,0,360);
        LoopEntityModifier mLoopEntityModifier2 = new LoopEntityModifier(modifier);
        photo_SP.registerEntityModifier(mLoopEntityModifier2);
    }
    @Override
    public Sprite onDown(Sprite mSprite) {
        return null;
    }

    @Override
    public Sprite onUp(Sprite mSprite) {
        return null;
    }

    @Override
    public Sprite onMove(Sprite mSprite) {
        return null;
    }

    /**
     * Compares by reference against the sprite fields, so it only works after attach() has created
     * them; every branch returns null.
     */
    @Override
    public Sprite onClick(Sprite mSprite) {
        
        if (mSprite == btnMakeVideo_SP) {
            menuActivity.pickImage();
        } else if (mSprite == btnRateUs_SP || mSprite == btnRate_SP) {

        } else if (mSprite == btnMoreApps_SP) {

        } else if (mSprite == btnMyVideos_SP) {
            // The action is queued through the helper's handler rather than run directly inside
            // the AndEngine touch callback.
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    // Opens the video list only if read-storage access is already granted; 101 is
                    // the request code handed to the permission helper.
                    if(UtilLib.getInstance().isPermissionAllow(menuActivity,101, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        menuActivity.myVideos();
                    }
                }
            });

        } else if (mSprite == btnMenu_SP) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    menuActivity.toggleSlideMenu();
                }
            });
            
        } else if (mSprite == btnShare_SP) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    // Shares a store link built from this app's package name.
                    UtilLib.getInstance().showDialogShare(menuActivity,"https://store.example/store/apps/details?id=" + menuActivity.getPackageName());
                }
            });
            
        }

        return null;
    }

    @Override
    public Sprite onMoveOut(Sprite mSprite) {
        return null;
    }
}
