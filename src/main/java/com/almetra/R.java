package com.almetra;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ic_launcher_background = 2131099763;

        private color() {
        }
    }

    public static final class drawable {
        public static int assets_images_aeps = 2131230841;
        public static int assets_images_aeps_illustration = 2131230842;
        public static int assets_images_aeps_payout_icon = 2131230843;
        public static int assets_images_airtel = 2131230844;
        public static int assets_images_any_desk = 2131230845;
        public static int assets_images_bbps = 2131230846;
        public static int assets_images_bottom_bar_account = 2131230847;
        public static int assets_images_bottom_bar_help = 2131230848;
        public static int assets_images_bottom_bar_history = 2131230849;
        public static int assets_images_bottom_bar_home = 2131230850;
        public static int assets_images_bottom_bar_topup = 2131230851;
        public static int assets_images_bus_icon = 2131230852;
        public static int assets_images_cardgradient = 2131230853;
        public static int assets_images_cash_deposit_icon = 2131230854;
        public static int assets_images_connection_lost = 2131230855;
        public static int assets_images_datacard_icon = 2131230856;
        public static int assets_images_dmt_illustartion = 2131230857;
        public static int assets_images_dth_icon = 2131230858;
        public static int assets_images_electricity_icon = 2131230859;
        public static int assets_images_fa_icon = 2131230860;
        public static int assets_images_facebook = 2131230861;
        public static int assets_images_fb = 2131230862;
        public static int assets_images_fingers = 2131230863;
        public static int assets_images_flight_icon = 2131230864;
        public static int assets_images_fp_mantra = 2131230865;
        public static int assets_images_fp_mantra_iris = 2131230866;
        public static int assets_images_fp_morpho = 2131230867;
        public static int assets_images_fp_precision = 2131230868;
        public static int assets_images_fp_startek = 2131230869;
        public static int assets_images_gas_icon = 2131230870;
        public static int assets_images_help = 2131230871;
        public static int assets_images_hotel_icon = 2131230872;
        public static int assets_images_icici_aeps_icon = 2131230873;
        public static int assets_images_icon = 2131230874;
        public static int assets_images_insta = 2131230875;
        public static int assets_images_jio = 2131230876;
        public static int assets_images_linkedin = 2131230877;
        public static int assets_images_loader = 2131230878;
        public static int assets_images_microatm_icon = 2131230879;
        public static int assets_images_pancard_icon = 2131230880;
        public static int assets_images_paytm_aeps_icon = 2131230881;
        public static int assets_images_prepaid_card_icon = 2131230882;
        public static int assets_images_prepaid_icon = 2131230883;
        public static int assets_images_qr_icon = 2131230884;
        public static int assets_images_rate_us = 2131230885;
        public static int assets_images_send_money_icon = 2131230886;
        public static int assets_images_team_viewer = 2131230887;
        public static int assets_images_tile1 = 2131230888;
        public static int assets_images_tile2 = 2131230889;
        public static int assets_images_tile3 = 2131230890;
        public static int assets_images_tnc = 2131230891;
        public static int assets_images_top_up = 2131230892;
        public static int assets_images_twitter = 2131230893;
        public static int assets_images_uco = 2131230894;
        public static int assets_images_upi_icon = 2131230895;
        public static int assets_images_user = 2131230896;
        public static int assets_images_view_all = 2131230897;
        public static int assets_images_wallet = 2131230898;
        public static int assets_images_wallet_icon = 2131230899;
        public static int assets_images_water_icon = 2131230900;
        public static int assets_images_whatsapp = 2131230901;
        public static int assets_images_xpress_payout_icon = 2131230902;
        public static int assets_images_youtube = 2131230903;
        public static int node_modules_reactnativeanimatedsplashscreen_lib_background = 2131231029;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231030;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231031;
        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231032;
        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231033;
        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231034;
        public static int rn_edit_text_material = 2131231052;

        private drawable() {
        }
    }

    public static final class integer {
        public static int react_native_dev_server_port = 2131361864;

        private integer() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_adaptive_back = 2131689473;
        public static int ic_launcher_adaptive_fore = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int keep = 2131820544;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131820545;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131820546;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886109;
        public static int react_native_dev_server_ip = 2131886351;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951629;

        private style() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2132082697;

        private xml() {
        }
    }
}
