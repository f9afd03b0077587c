/*
 * Cast UI controller that shows artwork for the remote media in an ImageView and falls back to a
 * placeholder. On session connect it installs an ArtworkCallback on the ImageFetcher, shows the
 * placeholder and loads the artwork. Each media status update loads it again, and session end
 * clears the fetcher and restores the placeholder. The image URL comes from the configured
 * ImagePicker when that yields an image with a URL; otherwise it is the first image in the media
 * metadata.
 */
package app.cast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.internal.ArtworkCallback;
import com.google.android.gms.cast.framework.media.internal.ImageFetcher;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public final class MediaArtworkView extends UIController
{
	public final ImageView imageView;
	public final ImageHints imageHints;
	public final Bitmap placeholderBitmap;
	public final View container;
	public final ImagePicker imageProvider;
	public final ImageFetcher imageFetcher;

	@Override
	public final void onSessionConnected(CastSession paramCastSession)
	{
		super.onSessionConnected(paramCastSession);

		this.imageFetcher.listener = new ArtworkCallback(this);

		this.showPlaceholder();
		this.update();
	}

	@Override
	public final void onSessionEnded() {
		this.imageFetcher.clear();

		this.showPlaceholder();

		this.remoteMediaClient = null;
	}

	@Override
	public final void onMediaStatusUpdated() {
		this.update();
	}

	/**
	 * A missing client, session or media info, or no usable URL, ends in showPlaceholder. Only a
	 * non-null URL is passed to the fetcher.
	 */
	public final void update() {
		if (this.remoteMediaClient != null && this.remoteMediaClient.hasMediaSession())
		{
			MediaInfo mediaInfo = this.remoteMediaClient.getMediaInfo();
			Uri uri = null;

			if (mediaInfo != null)
			{
				ImagePicker picker = this.imageProvider;
				WebImage image;

				if (picker != null
						&& (image = picker.onPickImage(
								mediaInfo.getMetadata()/* 获得元数据 */,
								this.imageHints)) != null
						&& image.getUrl() != null)
				{
					uri = image.getUrl();
				}
				else
				{
					// 图片提供者没有给出图片，改用元数据中的第一张图片
					MediaMetadata metadata = mediaInfo.getMetadata();

					if (metadata != null)
					{
						List<WebImage> imageList = metadata.getImages();

						// 如果 元数据图片列表 存在
						if (imageList != null &&
								imageList.size() > 0) {
							// Example: with images [a, b] and a picker that returns null, the URL
							// of a is loaded.
							uri = metadata.getImages().
									get(0).getUrl();
						}
					}
				}
			}

			if (uri == null) {
				this.showPlaceholder();
			}
			else {
				// 显示远程 uri 图片
				this.imageFetcher.load(uri);
			}
		}
		else {
			this.showPlaceholder();
		}
	}

	/**
	 * With a container, this shows the container and hides the image view while keeping its space.
	 * Either way, a decoded placeholder bitmap is set on the image view.
	 */
	public final void showPlaceholder() {
		if (this.container != null) {
			this.container.setVisibility(View.VISIBLE);
			this.imageView.setVisibility(View.INVISIBLE);
		}

		if (this.placeholderBitmap != null) {
			this.imageView.setImageBitmap(
					this.placeholderBitmap);
		}
	}

	public MediaArtworkView(
			ImageView imageView,
			Context context,
			ImageHints imageHints,
			int placeholderResId,
			View container)
	{
		this.imageView = imageView;

		this.imageHints = imageHints;
		// A resource id of 0 means there is no placeholder, so showPlaceholder then leaves the
		// current image in place.
		this.placeholderBitmap = (
				placeholderResId != 0 ?
						BitmapFactory.decodeResource (
								context.getResources(),
								placeholderResId) : null );
		this.container = container;

		CastContext castContext =
				CastContext.getInstance(
						context);

		ImagePicker provider = null;

		if (castContext != null) {
			// Reading the cast options requires the main thread, so this constructor must run
			// there whenever a CastContext exists.
			Preconditions.checkMainThread();
			CastMediaOptions castOptions =
					castContext.castOptions.getCastMediaOptions();
			if (castOptions != null) { provider = castOptions.getImagePicker(); }
		}

		this.imageProvider = provider;

		Context appContext = context.getApplicationContext();

		this.imageFetcher =
				new ImageFetcher (
						appContext);
	}

}
