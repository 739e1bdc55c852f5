/*
 * Shows the merchant's invitation page. It observes the view model's invitation data, loads the
 * background image and builds a code image from the share URL. It then requests that data once at
 * start. Tapping invite, if checkAuthOpen allows it, asks for storage permissions, renders the
 * frame layout into a bitmap, saves it to the media store and opens a share chooser with that
 * image.
 */
package com.priribex.client.ui.activity.invite

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.CodeUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R
import com.priribex.client.databinding.ActivityInviteBinding
import com.priribex.client.util.checkAuthOpen

class InviteActivity : BaseActivity<InviteViewModel, ActivityInviteBinding>() {

    /**
     * The activity itself, for use inside apply blocks where this refers to the receiver instead.
     */
    private val _this by lazy { this }

    override fun getReplaceView(): ScrollView {
        return mBinding.llMain
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite
    }

    override fun init() {
        // The observer is attached before the request on the later line is made, so the first
        // result reaches it.
        mViewModel.merchantInvitationCodeData.observe(_this) {
            try {
                if (it != null) {
                    // Disk and memory caching are off and the signature is the current time, so
                    // the background is fetched again on every emission rather than reused.
                    Glide.with(_this).load(it.backgroundUrl).diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    ).signature(ObjectKey(System.currentTimeMillis())).skipMemoryCache(true)
                        .into(mBinding.ivInviteBg)
                    val shareCodeUrl = it.shareCodeUrl
                    // With no share URL only the name label changes; the code text and code image
                    // keep whatever they already held.
                    if (shareCodeUrl.hasNull()) {
                        mBinding.tvName.text = "未实名"
                    } else {
                        mBinding.tvName.text = it.merchantName + "的邀请码"
                        mBinding.tvInviteCode.text = it.shareCode

                        // Width and height both come from the 150dp dimension converted to pixels,
                        // so the code image is square.
                        val image = CodeUtil.createImage(
                            shareCodeUrl,
                            resources.getDimension(R.dimen.dp_150).toInt(),
                            resources.getDimension(R.dimen.dp_150).toInt(),
                            null
                        )
                        mBinding.ivInviteCode.setImageBitmap(image)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mViewModel.getMerchantInvitationCode()

        mBinding.apply {
            // 设置标题
            titleView.init(_this, "邀请")

            //动态设置背景图的长宽
            ivInviteBg.layoutParams.apply {
                // Width is 348dp; height is twice the 310dp dimension. Assigning the params back
                // makes the view lay out again with these sizes.
                width = resources.getDimension(R.dimen.dp_348).toInt()
                height = (resources.getDimension(R.dimen.dp_310) * 2).toInt()
            }.apply {
                ivInviteBg.layoutParams = this
            }

            btnInvite.clickDelay {
                // share runs only when checkAuthOpen returns true for this activity.
                if (checkAuthOpen(_this)) {
                    share()
                }
            }
        }
    }

    private fun share() {
        //分享逻辑
        val writeExternalStoragePermissionCheck =
            PermissionX.init(this).permissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        writeExternalStoragePermissionCheck.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                val fl = mBinding.frameLayout
                val bitmap = createBitmapFromView(fl)
                // insertImage returns null when saving fails, and the share is then dropped
                // without a message.
                val path = MediaStore.Images.Media.insertImage(
                    contentResolver, bitmap, null, null
                ) ?: return@request
                val uri = Uri.parse(path)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/png"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(intent, "分享"))

            }
        }
    }

    /**
     * An ImageView holding a BitmapDrawable returns that bitmap directly. Any other view is drawn
     * into a new ARGB_8888 bitmap of its current size, so it must already be laid out with a
     * non-zero width and height, or createBitmap throws.
     */
    private fun createBitmapFromView(view: View): Bitmap {
        if (view is ImageView) {
            val drawable: Drawable = view.drawable
            if (drawable is BitmapDrawable) {
                val bd = drawable
                return bd.bitmap
            }
        }
        view.clearFocus()
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Detaches the bitmap from the canvas once drawing is done.
        canvas.setBitmap(null)
        return bitmap
    }
}
