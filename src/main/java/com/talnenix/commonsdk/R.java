package com.talnenix.commonsdk;

public final class R {

    public static final class drawable {
        public static final int talnenix_splash = 0x7f02005a;
    }

    public static final class id {
        public static final int splash = 0x7f0a0086;
        public static final int splash_channel = 0x7f0a0087;
    }

    public static final class layout {
        public static final int layout = 2130968609;
    }

    public static final class string {
        public static final int app_name = 2131230726;
    }
}
