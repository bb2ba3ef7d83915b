package com.galrivex.app;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034705;
        public static final int purple_500 = 2131034706;
        public static final int purple_700 = 2131034707;
        public static final int teal_200 = 2131034721;
        public static final int teal_700 = 2131034722;
        public static final int white = 2131034728;
        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165310;
        public static final int ic_launcher_foreground = 2131165311;
        public static final int logo_store = 2131165319;
        private drawable() {}
    }

    public static final class id {
        public static final int btn_100 = 2131230825;
        public static final int btn_1000 = 2131230826;
        public static final int btn_1100 = 2131230827;
        public static final int btn_1200 = 2131230828;
        public static final int btn_1300 = 2131230829;
        public static final int btn_1400 = 2131230830;
        public static final int btn_1500 = 2131230831;
        public static final int btn_200 = 2131230832;
        public static final int btn_300 = 2131230833;
        public static final int btn_400 = 2131230834;
        public static final int btn_50 = 2131230835;
        public static final int btn_500 = 2131230836;
        public static final int btn_600 = 2131230837;
        public static final int btn_700 = 2131230838;
        public static final int btn_800 = 2131230839;
        public static final int btn_900 = 2131230840;
        public static final int chat_activity_lay = 2131230854;
        public static final int imageView = 2131230971;
        public static final int imageView2 = 2131230972;
        public static final int main_activity_lay = 2131230997;
        public static final int prgLoading = 2131231093;
        public static final int textView = 2131231192;
        public static final int webvieww = 2131231231;
        private id() {}
    }

    public static final class layout {
        public static final int activity_ads = 2131427356;
        public static final int activity_chat = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_pay = 2131427359;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;
        public static final int logo = 2131558402;
        public static final int logo_2 = 2131558403;
        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int drd = 2131689528;
        public static final int drdchat_jwael = 2131689529;
        public static final int drdid = 2131689530;
        public static final int my_url_coin = 2131689613;
        public static final int noe_etner = 2131689617;
        public static final int noe_etner_vpn = 2131689618;
        public static final int powered_by = 2131689631;
        public static final int show_ads = 2131689640;
        public static final int www_galrivex_com = 2131689642;
        private string() {}
    }

    public static final class style {
        public static final int Theme_chat = 2131755614;
        private style() {}
    }
}
