/*
 * Collects two photos for manual identity review, a bank card front and a handheld ID card, and
 * uploads each one as soon as it is picked. Each ImageView also holds state: tapping it clears its
 * tag, and a report from uploadImageData sets the tag to the uploaded file URL. The commit button
 * reads both tags to decide whether both uploads finished, then passes the URLs to realNamePic.
 * When realNamePicData reports back, the screen stores auth state "3" and shows a confirmation
 * dialog. On confirmation it posts on "real_name_status" and closes.
 */
package com.priribex.rtf.ui.activity.realname

import android.Manifest
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideEngine
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.rtf.databinding.ActivityManualAuthenticationBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File

class ManualAuthenticationActivity : BaseActivity<ManualAuthenticationViewModel,ActivityManualAuthenticationBinding>() {
    override fun getReplaceView(): View = mBinding.llMain

    override fun init() {
        // Each emitted item carries its target ImageView, so this one observer serves both
        // pickers. The disk cache, the memory cache and the time-based signature are all bypassed,
        // so a re-picked photo is never shown from a stale cache.
        mViewModel.uploadImageData.observe(this){
            Glide.with(this)
                .load(File(it.filePath))
                .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                .skipMemoryCache(true)
                .into(it.imageView!!)
            // This tag is the remote URL that the commit check and realNamePic read later. It is
            // only set here, after an upload is reported.
            it.imageView?.tag = it.fileUrl
        }
        mViewModel.realNamePicData.observe(this){
            // The pending-review state is stored before the dialog appears, so it persists even if
            // the user never confirms the dialog.
            SharedPrefsUtil.getInstance().putValue("sp_authState", "3")
            DialogUtil.showCommonDialog(this,"提交成功！预计一个工作日内完成审核!",false,true) {
                LiveEventBus.get<String>("real_name_status")
                    .post("")
                finish()
            }
        }
        //标题栏设置
        mBinding.titleView.init(this,"人工实名")
        mBinding.btnCommit.clickDelay {
            // A null tag, or one whose text hasNull flags, counts as an unfinished upload. The ID
            // card is checked first, so when both are missing only its message shows.
            if(mBinding.ivIdCardPic.tag==null||mBinding.ivIdCardPic.tag.toString().hasNull()){
                "请上传手持身份证照片".toast()
            }else if(mBinding.ivFrontBank.tag==null||mBinding.ivFrontBank.tag.toString().hasNull()){
                "请上传银行卡正面照片".toast()
            }else{
                // The arguments are the bank card URL first and the ID card URL second, the
                // reverse of the check order above.
                mViewModel.realNamePic(mBinding.ivFrontBank.tag.toString(),mBinding.ivIdCardPic.tag.toString())
            }
        }
        // 卡片正面
        mBinding.ivFrontBank.clickDelay {
            // Clearing the tag before picking means a cancelled, denied or failed re-pick leaves
            // this slot counted as empty rather than keeping the previous URL.
            mBinding.ivFrontBank.tag=""
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted: Boolean, _: MutableList<String?>?, _: MutableList<String?>? ->
                    if (allGranted) {
                        // The gallery opens only when every requested permission is granted;
                        // otherwise the tap has no further effect and the tag stays empty.
                        PictureSelector.create(this).run {
                            openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1).setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(object :
                                    OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia?>) {
                                        if (result.isNotEmpty()) {
                                            val localMedia = result[0]
                                            // Media without a real path is skipped silently, and
                                            // the slot stays empty.
                                            localMedia?.realPath?.apply {
                                                val akId = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akid")
                                                val akPasswd = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akpasswd")
                                                // The upload is aborted only when hasNull flags both
                                                // stored OSS values; if just one is flagged, the
                                                // upload still runs. The return leaves onResult, not
                                                // the click handler.
                                                if (akId.hasNull()&&akPasswd.hasNull()) {
                                                    "oss信息为空，请退出APP重新登录".toast()
                                                    return
                                                }
                                                // The view is passed along so the upload result is
                                                // routed back to this slot; "FLOW_BANK_CARD" labels
                                                // the upload type.
                                                mViewModel.uploadImage(this,this@ManualAuthenticationActivity,akId, akPasswd,mBinding.ivFrontBank, "FLOW_BANK_CARD")
                                            }
                                        }
                                    }

                                    override fun onCancel() {}
                                })
                        }
                    }
                }
        }
        // Same flow as the bank card slot, differing only in the target view and the "FLOW_CARD"
        // type label.
        mBinding.ivIdCardPic.clickDelay {
            mBinding.ivIdCardPic.tag=""
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted: Boolean, _: MutableList<String?>?, _: MutableList<String?>? ->
                    if (allGranted) {
                        PictureSelector.create(this).run {
                            openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1).setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(object :
                                    OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia?>) {
                                        if (result.isNotEmpty()) {
                                            val localMedia = result[0]
                                            localMedia?.realPath?.apply {
                                                val akId = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akid")
                                                val akPasswd = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akpasswd")
                                                if (akId.hasNull()&&akPasswd.hasNull()) {
                                                    "oss信息为空，请退出APP重新登录".toast()
                                                    return
                                                }
                                                mViewModel.uploadImage(this,this@ManualAuthenticationActivity,akId, akPasswd,mBinding.ivIdCardPic, "FLOW_CARD")
                                            }
                                        }
                                    }

                                    override fun onCancel() {}
                                })
                        }
                    }
                }
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_manual_authentication
    }
}
