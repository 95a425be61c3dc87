package com.dn.solitaire;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 0x7f050031;
        public static int colorPrimary = 0x7f050032;
        public static int colorPrimaryDark = 0x7f050033;
        public static int colorTransparent = 0x7f050034;
        public static int color_dialog_text = 0x7f050035;
        public static int color_home_text = 0x7f050036;
        public static int color_white = 0x7f050037;
        public static int color_yellow_bottom = 0x7f050038;
        public static int color_yellow_top = 0x7f050039;

        private color() {
        }
    }

    public static final class drawable {
        public static int arrow_back = 0x7f07007b;
        public static int baseline_pending_24 = 0x7f07007e;
        public static int cardback_green = 0x7f070087;
        public static int cardback_green_a = 0x7f070088;
        public static int cardback_yellow = 0x7f070089;
        public static int cardclubs10 = 0x7f07008a;
        public static int cardclubs2 = 0x7f07008b;
        public static int cardclubs3 = 0x7f07008c;
        public static int cardclubs4 = 0x7f07008d;
        public static int cardclubs5 = 0x7f07008e;
        public static int cardclubs6 = 0x7f07008f;
        public static int cardclubs7 = 0x7f070090;
        public static int cardclubs8 = 0x7f070091;
        public static int cardclubs9 = 0x7f070092;
        public static int cardclubsa = 0x7f070093;
        public static int cardclubsj = 0x7f070094;
        public static int cardclubsk = 0x7f070095;
        public static int cardclubsq = 0x7f070096;
        public static int carddiamonds10 = 0x7f070097;
        public static int carddiamonds2 = 0x7f070098;
        public static int carddiamonds3 = 0x7f070099;
        public static int carddiamonds4 = 0x7f07009a;
        public static int carddiamonds5 = 0x7f07009b;
        public static int carddiamonds6 = 0x7f07009c;
        public static int carddiamonds7 = 0x7f07009d;
        public static int carddiamonds8 = 0x7f07009e;
        public static int carddiamonds9 = 0x7f07009f;
        public static int carddiamondsa = 0x7f0700a0;
        public static int carddiamondsj = 0x7f0700a1;
        public static int carddiamondsk = 0x7f0700a2;
        public static int carddiamondsq = 0x7f0700a3;
        public static int cardhearts10 = 0x7f0700a4;
        public static int cardhearts2 = 0x7f0700a5;
        public static int cardhearts3 = 0x7f0700a6;
        public static int cardhearts4 = 0x7f0700a7;
        public static int cardhearts5 = 0x7f0700a8;
        public static int cardhearts6 = 0x7f0700a9;
        public static int cardhearts7 = 0x7f0700aa;
        public static int cardhearts8 = 0x7f0700ab;
        public static int cardhearts9 = 0x7f0700ac;
        public static int cardheartsa = 0x7f0700ad;
        public static int cardheartsj = 0x7f0700ae;
        public static int cardheartsk = 0x7f0700af;
        public static int cardheartsq = 0x7f0700b0;
        public static int cardjoker = 0x7f0700b1;
        public static int cardspades10 = 0x7f0700b2;
        public static int cardspades2 = 0x7f0700b3;
        public static int cardspades3 = 0x7f0700b4;
        public static int cardspades4 = 0x7f0700b5;
        public static int cardspades5 = 0x7f0700b6;
        public static int cardspades6 = 0x7f0700b7;
        public static int cardspades7 = 0x7f0700b8;
        public static int cardspades8 = 0x7f0700b9;
        public static int cardspades9 = 0x7f0700ba;
        public static int cardspadesa = 0x7f0700bb;
        public static int cardspadesj = 0x7f0700bc;
        public static int cardspadesk = 0x7f0700bd;
        public static int cardspadesq = 0x7f0700be;
        public static int custom_progressbar = 0x7f0700d2;
        public static int dialog_background = 0x7f0700d8;
        public static int draw_new_card = 0x7f0700d9;
        public static int home_background = 0x7f0700dc;
        public static int home_text_background = 0x7f0700dd;
        public static int ic_close = 0x7f0700e1;
        public static int ic_pause = 0x7f0700ea;
        public static int ic_pin = 0x7f0700eb;
        public static int logo = 0x7f0700ed;
        public static int main_background = 0x7f0700f9;
        public static int objective = 0x7f070136;
        public static int rounded_dialog_background = 0x7f070139;
        public static int stack_cards = 0x7f07013a;
        public static int text_transparent_background = 0x7f07013c;
        public static int timer_background = 0x7f07013d;
        public static int timer_clock = 0x7f07013e;
        public static int timer_full_background = 0x7f07013f;
        public static int win_level_marker = 0x7f070142;
        public static int win_meter = 0x7f070143;

        private drawable() {
        }
    }

    public static final class font {
        public static int baloo_bold = 0x7f080000;
        public static int baloo_regular = 0x7f080001;

        private font() {
        }
    }

    public static final class id {
        public static int constraint_layout_back = 0x7f090083;
        public static int constraint_layout_help = 0x7f090084;
        public static int constraint_layout_timer_dialog = 0x7f090085;
        public static int guideline = 0x7f0900da;
        public static int image_view_back = 0x7f0900e8;
        public static int image_view_clock = 0x7f0900e9;
        public static int image_view_close_game_pause_dialog = 0x7f0900ea;
        public static int image_view_close_game_start_dialog = 0x7f0900eb;
        public static int image_view_close_game_timer_dialog = 0x7f0900ec;
        public static int image_view_close_game_won_dialog = 0x7f0900ed;
        public static int image_view_draw_cards = 0x7f0900ee;
        public static int image_view_logo = 0x7f0900ef;
        public static int image_view_objective = 0x7f0900f0;
        public static int image_view_stack_cards = 0x7f0900f1;
        public static int image_view_win_meter = 0x7f0900f2;
        public static int progress_bar = 0x7f09017e;
        public static int text_view_draw_card = 0x7f0901e2;
        public static int text_view_draw_card_help = 0x7f0901e3;
        public static int text_view_end_win = 0x7f0901e4;
        public static int text_view_heading = 0x7f0901e5;
        public static int text_view_help = 0x7f0901e6;
        public static int text_view_home = 0x7f0901e7;
        public static int text_view_message = 0x7f0901e8;
        public static int text_view_objective = 0x7f0901e9;
        public static int text_view_objective_help = 0x7f0901ea;
        public static int text_view_pin = 0x7f0901eb;
        public static int text_view_play = 0x7f0901ec;
        public static int text_view_restart = 0x7f0901ed;
        public static int text_view_restart_won = 0x7f0901ee;
        public static int text_view_resume = 0x7f0901ef;
        public static int text_view_stack_card = 0x7f0901f0;
        public static int text_view_stack_card_help = 0x7f0901f1;
        public static int text_view_start_win = 0x7f0901f2;
        public static int text_view_timer_watch = 0x7f0901f3;
        public static int text_view_watch = 0x7f0901f4;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_help = 0x7f0c001c;
        public static int activity_main = 0x7f0c001d;
        public static int game_pause_custom_dialog = 0x7f0c0031;
        public static int game_start_custom_dialog = 0x7f0c0032;
        public static int game_timer_custom_dialog = 0x7f0c0033;
        public static int game_won_custom_dialog = 0x7f0c0034;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_round = 0x7f0e0003;

        private mipmap() {
        }
    }

    public static final class string {
        public static int BannerAd_unit_id = 0x7f100000;
        public static int InterstitialAd_GameOver_unit_id = 0x7f100001;
        public static int InterstitialAd_GameOver_unit_id_debug = 0x7f100002;
        public static int RewardedAd_Timer_unit_id = 0x7f100003;
        public static int RewardedAd_unit_id = 0x7f100004;
        public static int RewardedAd_unit_id_debug = 0x7f100005;
        public static int admob_app_id = 0x7f100021;
        public static int app_name = 0x7f100023;
        public static int debug_BannerAd_unit_id = 0x7f100042;
        public static int draw_new_card = 0x7f100043;
        public static int draw_new_card_help = 0x7f100044;
        public static int game_paused = 0x7f10004d;
        public static int help = 0x7f10004e;
        public static int home = 0x7f100050;
        public static int objective = 0x7f1000bd;
        public static int objective_help = 0x7f1000be;
        public static int play = 0x7f1000cc;
        public static int restart = 0x7f1000cd;
        public static int resume = 0x7f1000ce;
        public static int stack_cards = 0x7f1000dc;
        public static int stack_cards_help = 0x7f1000dd;
        public static int start_game = 0x7f1000de;
        public static int times_up = 0x7f1000e0;
        public static int watch = 0x7f1000e1;
        public static int watch_an_ad_to_get_extra_2_minutes_to_win = 0x7f1000e2;
        public static int watch_an_ad_to_start_the_game = 0x7f1000e3;
        public static int win_meter = 0x7f1000e5;
        public static int yay_you_won = 0x7f1000e6;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f11000b;

        private style() {
        }
    }
}
