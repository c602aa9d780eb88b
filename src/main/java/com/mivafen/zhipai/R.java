package com.mivafen.zhipai;

public final class R {

    public static final class attr {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
    }

    public static final class drawable {
        public static final int back = 2130837504;
        public static final int fuyu3 = 2130837505;
        public static final int h1 = 2130837506;
        public static final int h2 = 2130837507;
        public static final int h3 = 2130837508;
        public static final int h4 = 2130837509;
        public static final int h5 = 2130837510;
        public static final int h6 = 2130837511;
        public static final int hei_1 = 2130837512;
        public static final int hei_10 = 2130837513;
        public static final int hei_11 = 2130837514;
        public static final int hei_12 = 2130837515;
        public static final int hei_13 = 2130837516;
        public static final int hei_2 = 2130837517;
        public static final int hei_3 = 2130837518;
        public static final int hei_4 = 2130837519;
        public static final int hei_5 = 2130837520;
        public static final int hei_6 = 2130837521;
        public static final int hei_7 = 2130837522;
        public static final int hei_8 = 2130837523;
        public static final int hei_9 = 2130837524;
        public static final int hong_1 = 2130837525;
        public static final int hong_10 = 2130837526;
        public static final int hong_11 = 2130837527;
        public static final int hong_12 = 2130837528;
        public static final int hong_13 = 2130837529;
        public static final int hong_2 = 2130837530;
        public static final int hong_3 = 2130837531;
        public static final int hong_4 = 2130837532;
        public static final int hong_5 = 2130837533;
        public static final int hong_6 = 2130837534;
        public static final int hong_7 = 2130837535;
        public static final int hong_8 = 2130837536;
        public static final int hong_9 = 2130837537;
        public static final int hua_1 = 2130837538;
        public static final int hua_10 = 2130837539;
        public static final int hua_11 = 2130837540;
        public static final int hua_12 = 2130837541;
        public static final int hua_13 = 2130837542;
        public static final int hua_2 = 2130837543;
        public static final int hua_3 = 2130837544;
        public static final int hua_4 = 2130837545;
        public static final int hua_5 = 2130837546;
        public static final int hua_6 = 2130837547;
        public static final int hua_7 = 2130837548;
        public static final int hua_8 = 2130837549;
        public static final int hua_9 = 2130837550;
        public static final int huangguan2 = 2130837551;
        public static final int ic_launcher = 2130837552;
        public static final int jixu = 2130837553;
        public static final int kuang = 2130837554;
        public static final int main = 2130837555;
        public static final int nu = 2130837556;
        public static final int pian_1 = 2130837557;
        public static final int pian_10 = 2130837558;
        public static final int pian_11 = 2130837559;
        public static final int pian_12 = 2130837560;
        public static final int pian_13 = 2130837561;
        public static final int pian_2 = 2130837562;
        public static final int pian_3 = 2130837563;
        public static final int pian_4 = 2130837564;
        public static final int pian_5 = 2130837565;
        public static final int pian_6 = 2130837566;
        public static final int pian_7 = 2130837567;
        public static final int pian_8 = 2130837568;
        public static final int pian_9 = 2130837569;
        public static final int qita = 2130837570;
        public static final int shenglile = 2130837571;
        public static final int start = 2130837572;
        public static final int startbtnxml = 2130837573;
        public static final int wanfa = 2130837574;
        public static final int xin = 2130837575;
        public static final int zhuan = 2130837576;
    }

    public static final class id {
        public static final int action_settings = 2131296258;
        public static final int iv = 2131296256;
        public static final int start = 2131296257;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int helpxml = 2130903041;
        public static final int mainxml = 2130903042;
    }

    public static final class menu {
        public static final int main = 2131230720;
    }

    public static final class raw {
        public static final int dianji_1 = 2130968576;
        public static final int draw1 = 2130968577;
        public static final int fapai = 2130968578;
        public static final int jilu = 2130968579;
        public static final int shengli = 2130968580;
    }

    public static final class string {
        public static final int action_settings = 2131099649;
        public static final int app_name = 2131099648;
        public static final int hello_world = 2131099650;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }
}
