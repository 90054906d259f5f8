/*
 * Test screen that loads images into one ImageView, one button per case, either through the
 * project's ImageLoader or directly through Glide. initData empties Glide's memory cache on the
 * current thread and its disk cache on a new thread, so later loads are less likely to come from a
 * cache. Each ImageLoader case copies ImageLoader.defConfig with parseBuilder, overrides a few
 * options, and passes the result with the shared listener, which shows a short toast on success or
 * error.
 */
package com.cyrodex.yinbao011.ztest.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseTitleActivity;
import com.cyrodex.yinbao011.common.glide.CircleTransform;
import com.cyrodex.yinbao011.common.glide.CornersTransform;
import com.cyrodex.yinbao011.common.glide.ImageLoadConfig;
import com.cyrodex.yinbao011.common.glide.ImageLoader;
import com.cyrodex.yinbao011.common.interf.LoaderListener;
import com.cyrodex.yinbao011.common.utils.ToastUtils;

import java.io.File;

/**
 * <pre>
 *     desc   : 测试Glide
 * </pre>
 */
public class TestGlideActivity extends BaseTitleActivity implements View.OnClickListener {

    private String url ="http://img5q.duitang.com/uploads/item/201406/12/20140612194320_VAZ8T.thumb.700_0.jpeg";
    private String gif ="http://img5.imgtn.bdimg.com/it/u=2749190246,3857616763&fm=21&gp=0.jpg";
    private String thumbnailUrl ="http://www.16sucai.com/uploadfile/2013/0719/20130719101603388.jpg";
    /**
     * Nothing here creates this file; the file test can only show an image if test.jpg already
     * exists under the external storage root.
     */
    private File jpgFile =new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/AdbImgCache/test.jpg");
    /**
     * Passed to every ImageLoader load call below; the clear button and the direct Glide calls do
     * not report through it.
     */
    private LoaderListener mListener =new LoaderListener() {
        @Override
        public void onSuccess() {
            ToastUtils.showShort(TestGlideActivity.this,"LoadSuccess");
        }

        @Override
        public void onError() {
            ToastUtils.showShort(TestGlideActivity.this,"LoadError");
        }
    };

    @Override
    protected int getContentResId() {
        return R.layout.test_glide_activity;
    }

    @BindView(R.id.target_view)
    ImageView mTargetView;
    @BindView(R.id.btn_del_bimap)
    Button mBtnDelBimap;
    @BindView(R.id.btn_load_bimap)
    Button mBtnLoadBimap;
    @BindView(R.id.btn_load_gif)
    Button mBtnLoadGif;
    @BindView(R.id.btn_load_file)
    Button mBtnLoadFile;
    @BindView(R.id.btn_load_resource)
    Button mBtnLoadResource;
    @BindView(R.id.btn_load_animid)
    Button mBtnLoadAnimid;
    @BindView(R.id.btn_load_anim)
    Button mBtnLoadAnim;
    @BindView(R.id.btn_load_thumbnailUrl)
    Button mBtnLoadThumbnailUrl;
    @BindView(R.id.btn_load_thumbnailSize)
    Button mBtnLoadThumbnailSize;
    @BindView(R.id.btn_load_circle)
    Button mBtnLoadCircle;
    @BindView(R.id.btn_load_corners)
    Button mBtnLoadCorners;

    @Override
    public void initView() {
       setTitleText("测试列表");
        mBtnDelBimap.setOnClickListener(this);
        mBtnLoadBimap.setOnClickListener(this);
        mBtnLoadGif.setOnClickListener(this);
        mBtnLoadFile.setOnClickListener(this);
        mBtnLoadResource.setOnClickListener(this);
        mBtnLoadAnimid.setOnClickListener(this);
        mBtnLoadAnim.setOnClickListener(this);
        mBtnLoadThumbnailUrl.setOnClickListener(this);
        mBtnLoadThumbnailSize.setOnClickListener(this);
        mBtnLoadCircle.setOnClickListener(this);
        mBtnLoadCorners.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, because disk
        // clearing blocks on I/O, hence the split.
        Glide.get(this).clearMemory();
        // The thread is started and never joined, so a load tapped right away may still find
        // disk-cached data.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(TestGlideActivity.this).clearDiskCache();
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Built on every click, but only the file case uses it, asking for a 100x100 decode size.
        ImageLoadConfig.OverrideSize size = new ImageLoadConfig.OverrideSize(100,100);
        switch (v.getId()){
            case R.id.btn_del_bimap:{
                // Uses the same url as the bitmap button, so it acts on the image that button
                // loads.
                ImageLoader.clearTarget(this,url);
            }break;
            case R.id.btn_load_bimap:{
                ImageLoader.loadStringRes(mTargetView,url,ImageLoader.defConfig,mListener);
            }break;
            case R.id.btn_load_gif:{
                // Turns on gif decoding and disables both memory and disk caching, so each tap
                // fetches the gif from the network again.
                ImageLoadConfig config =ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setAsGif(true).setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .build();
                ImageLoader.loadGif(mTargetView,gif,config,mListener);
            }break;
            case R.id.btn_load_file:{
                // Same cache bypass as the gif case, plus the 100x100 override size from above.
                ImageLoadConfig config =ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .setSize(size)
                        .build();
                ImageLoader.loadFile(mTargetView,jpgFile,config,mListener);
            }break;
            case R.id.btn_load_resource:{
                ImageLoadConfig config =ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .build();
                ImageLoader.loadResId(mTargetView,R.drawable.icon_supply,config,mListener);
            }break;
            case R.id.btn_load_animid:{
                // Direct Glide call: decodes the launcher icon as a Bitmap and plays the left_in
                // view animation when it is set.
                Glide.with(this).load(R.drawable.ic_launcher).asBitmap().animate(R.anim.left_in).into(mTargetView);
            }break;
            case R.id.btn_load_anim:{
                // Custom animator that Glide hands the view once the bitmap is set.
                ViewPropertyAnimation.Animator animator =new ViewPropertyAnimation.Animator() {
                    @Override
                    public void animate(View view) {
                        // The view slides in from -500 px on x, spins a full turn, fades out and
                        // back (alpha 1, 0, 1), then shoots up 2000 px and returns.
                        ObjectAnimator moveIn = ObjectAnimator.ofFloat(view, "translationX", -500, 0);
                        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0, 360);
                        ObjectAnimator fadeInOut = ObjectAnimator.ofFloat(view, "alpha", 1, 0, 1);
                        ObjectAnimator moveTop = ObjectAnimator.ofFloat(view, "translationY", 0, -2000, 0);
                        AnimatorSet set = new AnimatorSet();
                        // Order: moveIn plays first, then rotate with fadeInOut, then moveTop;
                        // setDuration gives each animator 5000 ms, so the whole run takes about 15
                        // s.
                        set.play(rotate).with(fadeInOut).after(moveIn).before(moveTop);
                        set.setDuration(5 * 1000);
                        set.start();
                    }
                };
                Glide.with(this).load(R.drawable.ic_launcher).asBitmap().animate(animator).into(mTargetView);
            }break;
            case R.id.btn_load_thumbnailUrl:{
                // Same cache bypass, with a second URL placed in the config as a thumbnail for the
                // main url.
                ImageLoadConfig config =ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .setThumbnailUrl(thumbnailUrl)
                        .build();
                ImageLoader.loadStringRes(mTargetView,url,config,mListener);
            }break;
            case R.id.btn_load_thumbnailSize:{
                // Here the thumbnail is given as a 0.7f size multiplier instead of a URL.
                ImageLoadConfig config =ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .setThumbnail(0.7f)
                        .build();
                ImageLoader.loadStringRes(mTargetView,url,config,mListener);
            }break;
            case R.id.btn_load_circle:{
                // Direct Glide chain that bypasses ImageLoader and the listener, with ALL caching
                // both the source and the transformed result.
                Glide.with(this)
                        .load(url)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                        .transform(new CircleTransform(this))
                        .placeholder(R.drawable.ic_launcher)//预加载图片
                        .error(R.drawable.ic_launcher)//加载失败图片
                        .crossFade()
                        .into(mTargetView);
            }break;
            // Two requests go into the same view, and Glide cancels the first when the second
            // into() targets it, so the corners request is the one that ends up displayed.
            case R.id.btn_load_corners:{
                Glide.with(this)
                        .load(url)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                        .transform(new CircleTransform(this))
                        .placeholder(R.drawable.ic_launcher)//预加载图片
                        .error(R.drawable.ic_launcher)//加载失败图片
                        .crossFade()
                        .into(mTargetView);
                Glide.with(this)
                        .load(url)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                        .transform(new CornersTransform(this))
                        .placeholder(R.drawable.ic_launcher)//预加载图片
                        .error(R.drawable.ic_launcher)//加载失败图片
                        .crossFade()
                        .into(mTargetView);
            }break;
            default:{

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate means the views exist only if the base class has already
        // set the layout from getContentResId.
        ButterKnife.bind(this);
    }
}
