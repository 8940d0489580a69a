package com.talnenix.coresdk;

/**
 * 资源声明
 */
public final class R {
    public static final class xml {
        public static final int file_paths = 0x7f050001;
    }

    public static final class string {
        public static final int app_name = 0x7f080006;
        public static final int button_ok = 0x7f080014;
    }

    public static final class layout {
        public static final int layout = 0x7f040021;
    }

    public static final class id {
        public static final int checkbox = 0x7f0a006e;
        public static final int info = 0x7f0a009f;
        public static final int list = 0x7f0a0008;
        public static final int splash = 0x7f0a0086;
        public static final int splash_channel = 0x7f0a0087;
        public static final int title = 0x7f0a0025;
    }

    public static final class drawable {
        public static final int talnenix_splash = 0x7f02005a;
    }
}
