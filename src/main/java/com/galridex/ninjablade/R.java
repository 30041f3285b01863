package com.galridex.ninjablade;

public final class R {
    public static final class anim {
        public static final int animfadein=0x7f040000;
    }
    public static final class attr {
        public static final int adBannerAnimationType=0x7f010002;
        public static final int adSize=0x7f010001;
        public static final int adSpaceId=0x7f010000;
    }
    public static final class drawable {
        public static final int btn_close_off=0x7f020000;
        public static final int btn_close_on=0x7f020001;
        public static final int closebutton=0x7f020002;
        public static final int home_icon=0x7f020003;
        public static final int home_icon2=0x7f020004;
        public static final int layout_bg=0x7f020005;
    }
    public static final class id {
        public static final int dialog_btn_back=0x7f090005;
        public static final int dialog_btn_later=0x7f090004;
        public static final int dialog_btn_ok=0x7f090003;
        public static final int input_name_field=0x7f090002;
        public static final int input_name_text=0x7f090001;
        public static final int layout_root=0x7f090000;
        public static final int mainLayout=0x7f090007;
        public static final int menu_settings=0x7f090008;
        public static final int textView1=0x7f090006;
    }
    public static final class layout {
        public static final int edit_name_dialog_belvanix=0x7f030000;
        public static final int main=0x7f030001;
        public static final int splash=0x7f030002;
    }
    public static final class menu {
        public static final int activity_8_ren=0x7f080000;
    }
    public static final class raw {
        public static final int mix1_145=0x7f050000;
        public static final int s071_0102=0x7f050001;
        public static final int s071_0720=0x7f050002;
        public static final int s101_0404=0x7f050003;
        public static final int s232_61=0x7f050004;
        public static final int s295_15=0x7f050005;
        public static final int s321_0503=0x7f050006;
    }
    public static final class string {
        public static final int STAGE_1_TIPS_1=0x7f060011;
        public static final int STAGE_1_TIPS_2=0x7f060012;
        public static final int STAGE_1_TIPS_3=0x7f060013;
        public static final int STAGE_1_TIPS_4=0x7f060014;
        public static final int STAGE_1_TIPS_5=0x7f060015;
        public static final int STAGE_1_TIPS_6=0x7f060016;
        public static final int STAGE_29_TIPS_1=0x7f06001d;
        public static final int STAGE_29_TIPS_2=0x7f06001e;
        public static final int STAGE_29_TIPS_3=0x7f06001f;
        public static final int STAGE_29_TIPS_4=0x7f060020;
        public static final int STAGE_29_TIPS_5=0x7f060021;
        public static final int STAGE_29_TIPS_6=0x7f060022;
        public static final int STAGE_2_TIPS_1=0x7f060017;
        public static final int STAGE_2_TIPS_2=0x7f060018;
        public static final int STAGE_2_TIPS_3=0x7f060019;
        public static final int STAGE_2_TIPS_4=0x7f06001a;
        public static final int STAGE_2_TIPS_5=0x7f06001b;
        public static final int STAGE_2_TIPS_6=0x7f06001c;
        public static final int app_name=0x7f060000;
        public static final int back_top=0x7f060003;
        public static final int button_dialog_back=0x7f060026;
        public static final int button_dialog_later=0x7f060025;
        public static final int button_dialog_ok=0x7f060024;
        public static final int cancel=0x7f060007;
        public static final int close=0x7f060009;
        public static final int enter=0x7f060006;
        public static final int exit_app=0x7f060002;
        public static final int img_help=0x7f06000c;
        public static final int img_tutorial_desc=0x7f06000e;
        public static final int img_tutorial_start=0x7f06000f;
        public static final int img_tutorial_startOn=0x7f060010;
        public static final int img_tutorial_title=0x7f06000d;
        public static final int input_name_text=0x7f060023;
        public static final int net_error=0x7f060008;
        public static final int no=0x7f060005;
        public static final int notice=0x7f060001;
        public static final int share=0x7f06000a;
        public static final int share_desc=0x7f06000b;
        public static final int yes=0x7f060004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        public static final int cn_smartmad_ads_android_SMAdBannerView_adBannerAnimationType=2;
        public static final int cn_smartmad_ads_android_SMAdBannerView_adSize=1;
        public static final int cn_smartmad_ads_android_SMAdBannerView_adSpaceId=0;
        public static final int[] cn_smartmad_ads_android_SMAdBannerView={
            0x7f010000, 0x7f010001, 0x7f010002
        };
    };
}
