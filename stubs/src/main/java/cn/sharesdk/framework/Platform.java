package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for ShareSDK's Platform. No WeChat client is present here, so share reports onError
 * on the main thread, as ShareSDK does on a phone without WeChat.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    /** ShareSDK's action code for a share. */
    private static final int ACTION_SHARE = 9;

    private PlatformActionListener mListener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener listener = mListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, ACTION_SHARE,
                new IllegalStateException("WechatClientNotExistException: 未安装微信客户端")));
    }

    /** What to share; kept as set, since nothing here can send it. */
    public static class ShareParams {
        private int shareType;
        private String title, text, titleUrl, imageUrl, url;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
