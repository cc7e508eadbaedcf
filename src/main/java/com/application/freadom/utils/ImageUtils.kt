/*
 * Glide helpers that load a URL string, a Uri or a resource id into an ImageView. They differ only
 * in the options chained onto the request: a placeholder used for both the loading and error
 * states, a transition animation resource, a circle crop or rounded corners. Each call builds a
 * new request tied to the given context and replaces any earlier load into the same view.
 */
package com.application.freadom.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ImageUtils {

    @JvmStatic
    fun loadImageWithAnimation(
        context: Context,
        imageUrl: String?,
        imagePlaceHolder: Int,
        imageAnimation: Int,
        imageView: ImageView
    ) {
        // A null imageUrl fails the load, so the error drawable, which here is the placeholder, is
        // shown.
        Glide
            .with(context)
            .load(imageUrl)
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .transition(GenericTransitionOptions.with(imageAnimation))
            .into(imageView)
    }

    @JvmStatic
    fun loadImageWithoutAnimation(
        context: Context,
        imageUrl: String?,
        imagePlaceHolder: Int,
        imageView: ImageView
    ) {
        Glide
            .with(context)
            .load(imageUrl)
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .into(imageView)
    }

    @JvmStatic
    fun loadImageWithoutAnimationWithoutPlaceHolder(
        context: Context,
        imageUrl: String?,
        imageView: ImageView
    ) {
        // No placeholder or error drawable is set, so nothing is shown while loading or after a
        // failure.
        Glide
            .with(context)
            .load(imageUrl)
            .into(imageView)
    }

    @JvmStatic
    fun loadImageRawWithoutAnimationWithoutPlaceHolder(
        context: Context,
        imageRaw: Int,
        imageView: ImageView
    ) {
        // imageRaw is a resource id, which Glide loads like any other model.
        Glide
            .with(context)
            .load(imageRaw)
            .into(imageView)
    }

    @JvmStatic
    fun loadIconWithoutAnimation(
        context: Context,
        imageUrl: Int,
        imagePlaceHolder: Int,
        imageView: ImageView
    ) {
        // imageUrl is an Int here, so this loads a resource id rather than a URL.
        Glide
            .with(context)
            .load(imageUrl)
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleImageWithAnimation(
        context: Context,
        imageUrl: String?,
        imagePlaceHolder: Int,
        imageAnimation: Int,
        imageView: ImageView
    ) {
        // circleCrop applies only to the loaded image, so the placeholder keeps its own shape.
        Glide
            .with(context)
            .load(imageUrl)
            .apply(RequestOptions().circleCrop())
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .transition(GenericTransitionOptions.with(imageAnimation))
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleImageWithoutAnimation(
        context: Context,
        imageUrl: String?,
        imagePlaceHolder: Int,
        imageView: ImageView
    ) {
        Glide
            .with(context)
            .load(imageUrl)
            .apply(RequestOptions().circleCrop())
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleImageUriWithoutAnimation(
        context: Context,
        imageUri: Uri,
        imagePlaceHolder: Int,
        imageView: ImageView
    ) {
        // Same as loadCircleImageWithoutAnimation, but for a Uri.
        Glide
            .with(context)
            .load(imageUri)
            .apply(RequestOptions().circleCrop())
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleImageUriWithAnimation(
        context: Context,
        imageUri: Uri,
        imagePlaceHolder: Int,
        imageAnimation: Int,
        imageView: ImageView
    ) {
        Glide.with(context).load(imageUri)
            .apply(RequestOptions().circleCrop())
            .placeholder(imagePlaceHolder).error(imagePlaceHolder)
            .transition(GenericTransitionOptions.with(imageAnimation))
            .into(imageView)
    }

    @JvmStatic
    fun loadImageUriWithAnimation(
        context: Context,
        imageUri: Uri,
        imagePlaceHolder: Int,
        imageAnimation: Int,
        imageView: ImageView
    ) {
        Glide
            .with(context)
            .load(imageUri)
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .transition(GenericTransitionOptions.with(imageAnimation))
            .into(imageView)
    }

    @JvmStatic
    fun loadImageUriWithoutAnimation(
        context: Context,
        imageUri: Uri,
        imagePlaceHolder: Int,
        imageView: ImageView
    ) {
        Glide
            .with(context)
            .load(imageUri)
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .into(imageView)
    }

    @JvmStatic
    fun loadImageUriWithAnimationWithoutPlaceHolder(
        context: Context,
        imageUri: Uri,
        imageAnimation: Int,
        imageView: ImageView
    ) {
        // There is no placeholder, but the transition still animates the image when it appears.
        Glide
            .with(context)
            .load(imageUri)
            .transition(GenericTransitionOptions.with(imageAnimation))
            .into(imageView)
    }
    @JvmStatic
    fun loadImageUrlWithRoundedCorner(
        context: Context,
        imageUrl: String?,
        imageView: ImageView,
        imagePlaceHolder: Int,
        cornerRadius: Int
    ) {
        // cornerRadius is in pixels; it applies to the loaded bitmap and not to the placeholder.
        // Glide refuses a radius of 0, which leaves the image square.
        Glide
            .with(context)
            .load(imageUrl)
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .let { if (cornerRadius > 0) it.transform(RoundedCorners(cornerRadius)) else it }
            .into(imageView)
    }
}
