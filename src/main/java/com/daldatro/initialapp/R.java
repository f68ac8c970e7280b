package com.daldatro.initialapp;

public final class R {
    private R() {
    }

    public static final class id {
        public static int animation = 2131230802;
        public static int button = 2131230828;
        public static int cb = 2131230834;
        public static int checkBox = 2131230843;
        public static int done = 2131230891;
        public static int enroll = 2131230912;
        public static int enrollLayout = 2131230913;
        public static int linearLayout = 2131230981;
        public static int parent = 2131231089;
        public static int progressBar = 2131231102;
        public static int registerLayout = 2131231108;
        public static int textView = 2131231203;
        public static int textView2 = 2131231204;

        private id() {
        }
    }

    public static final class raw {
        public static int animation_success = 2131689472;

        private raw() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class xml {
        public static int device_admin_receiver = 2131951616;
        public static int provider_paths = 2131951622;

        private xml() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165352;
        public static int ic_launcher_foreground = 2131165353;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_admin_policy_compliance = 2131427356;
        public static int activity_main = 2131427357;

        private layout() {
        }
    }

    public static final class string {
        public static int admin_policy_compliance_description = 2131755035;
        public static int app_name = 2131755037;
        public static int company_name = 2131755073;
        public static int provisioning_mode_description = 2131755195;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_InitialApp = 2131820632;
        public static int Theme_InitialApp = 2131821164;
        public static int WelcomeTheme = 2131821362;

        private style() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131035068;

        private color() {
        }
    }
}
