// Stand-in for AndEngine: reads the image's size from the assets.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    /**
     * The atlas and texture position are ignored; AndEngine places the image at that position in
     * the atlas.
     */
    public static ITextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            final Bitmap bitmap = BitmapFactory.decodeStream(in);
            return new ITextureRegion() {
                @Override
                public float getWidth() {
                    return bitmap.getWidth();
                }

                @Override
                public float getHeight() {
                    return bitmap.getHeight();
                }
            };
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to load asset: " + pAssetPath, e);
        }
    }
}
