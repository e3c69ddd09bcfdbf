package com.ad.channel.core;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f05015a;
        public static final int purple_200 = 0x7f05015b;
        public static final int purple_500 = 0x7f05015c;
        public static final int purple_700 = 0x7f05015d;
        public static final int teal_200 = 0x7f05015e;
        public static final int teal_700 = 0x7f05015f;
        public static final int white = 0x7f050160;
    }

    public static final class id {
        private id() {}

        public static final int applog_tag_ignore = 0x7f0802f2;
        public static final int applog_tag_view_exposure_observe_flag = 0x7f0802f3;
        public static final int applog_tag_view_id = 0x7f0802f4;
        public static final int applog_tag_view_name = 0x7f0802f5;
        public static final int text_tip = 0x7f0802f6;
    }

    public static final class layout {
        private layout() {}

        public static final int applog_activity_simulate = 0x7f0b00a4;
    }

    public static final class string {
        private string() {}

        public static final int ad_version = 0x7f0e0298;
        public static final int app_name = 0x7f0e0020;
        public static final int version_time = 0x7f0e0299;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f0f02fe;
        public static final int AppTheme = 0x7f0f02ff;
        public static final int TranslucentTheme = 0x7f0f0300;
    }
}
