// Stand-in for Umeng share's image: keeps the bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
	private final Bitmap bitmap;

	public UMImage(Context context, Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public String toString() {
		return bitmap.getWidth() + "x" + bitmap.getHeight();
	}
}
