package com.telvatro.app;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 0x7f01001c;

    public static int fade_out = 0x7f01001d;

    public static int slide_in = 0x7f010030;

    public static int slide_out = 0x7f010031;
  }

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 0x7f030003;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030004;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030005;

    public static int preloaded_fonts = 0x7f030006;
  }

  public static final class attr {
    private attr() {}

    public static int av_backgroundColor = 0x7f04004c;

    public static int av_bubblesPerLayer = 0x7f04004d;

    public static int av_bubblesRandomizeSizes = 0x7f04004e;

    public static int av_bubblesSize = 0x7f04004f;

    public static int av_layersCount = 0x7f040050;

    public static int av_wavesColors = 0x7f040051;

    public static int av_wavesCount = 0x7f040052;

    public static int av_wavesFooterHeight = 0x7f040053;

    public static int av_wavesHeight = 0x7f040054;

    public static int metaButtonBarButtonStyle = 0x7f0403ae;

    public static int metaButtonBarStyle = 0x7f0403af;
  }

  public static final class color {
    private color() {}

    public static int back_videos_init = 0x7f060027;

    public static int barra_inferior = 0x7f06002c;

    public static int black = 0x7f06002d;

    public static int black_overlay = 0x7f06002e;

    public static int black_overlay2 = 0x7f06002f;

    public static int black_redes = 0x7f060030;

    public static int black_transluced = 0x7f060031;

    public static int colorAccent = 0x7f060056;

    public static int colorAccentNew = 0x7f060057;

    public static int colorAccentTransluced = 0x7f060058;

    public static int colorBackAllPrograms = 0x7f060059;

    public static int colorBackHome = 0x7f06005a;

    public static int colorBackItemPrograms = 0x7f06005b;

    public static int colorBackItemRanking = 0x7f06005c;

    public static int colorBackgroundChat = 0x7f06005d;

    public static int colorBorderVideo = 0x7f06005e;

    public static int colorBottomTransparent = 0x7f06005f;

    public static int colorButtonPlay = 0x7f060060;

    public static int colorEditChat = 0x7f060061;

    public static int colorEditChatHint = 0x7f060062;

    public static int colorEditChatMess = 0x7f060063;

    public static int colorFacebook = 0x7f060064;

    public static int colorGreen = 0x7f060065;

    public static int colorListChat = 0x7f060066;

    public static int colorMinirepHome = 0x7f060067;

    public static int colorPrimary = 0x7f060068;

    public static int colorPrimaryDark = 0x7f060069;

    public static int colorPromotionalFields = 0x7f06006a;

    public static int colorgestor = 0x7f06006b;

    public static int dialog_color_secondary_text = 0x7f0600aa;

    public static int dialog_color_text = 0x7f0600ab;

    public static int gray = 0x7f0600b6;

    public static int gray_light = 0x7f0600b7;

    public static int gray_light_2 = 0x7f0600b8;

    public static int grey = 0x7f0600b9;

    public static int ic_launcher_background = 0x7f0600bc;

    public static int menuBottomColor = 0x7f060316;

    public static int menuBottomColorInactive = 0x7f060317;

    public static int menuBottomColorprincipal = 0x7f060318;

    public static int miniplayer = 0x7f060319;

    public static int negro = 0x7f060351;

    public static int nostalgia = 0x7f060352;

    public static int playTransparent = 0x7f060356;

    public static int play_color_secondary_text = 0x7f060357;

    public static int play_color_text = 0x7f060358;

    public static int red = 0x7f060361;

    public static int redDark = 0x7f060362;

    public static int tabIndicatorColor = 0x7f06036f;

    public static int tabSelectedTextColor = 0x7f060370;

    public static int tabTextColor = 0x7f060371;

    public static int timeline = 0x7f060372;

    public static int timelineBack = 0x7f060373;

    public static int timelineText = 0x7f060374;

    public static int timelineVivo = 0x7f060375;

    public static int timelineVivoInit = 0x7f060376;

    public static int titPrograma = 0x7f060377;

    public static int titleColor = 0x7f060378;

    public static int white = 0x7f06037c;
  }

  public static final class dimen {
    private dimen() {}

    public static int album_art_height = 0x7f070051;

    public static int album_art_margin = 0x7f070052;

    public static int album_art_width = 0x7f070053;

    public static int app_bar_height = 0x7f070054;

    public static int bubble_size = 0x7f07005d;

    public static int design_bottom_navigation_active_text_size = 0x7f07009c;

    public static int design_bottom_navigation_text_size = 0x7f0700a5;

    public static int dialog_margin = 0x7f0700c9;

    public static int fab_margin = 0x7f0700ce;

    public static int footer_height = 0x7f0700d2;

    public static int indicator = 0x7f0700da;

    public static int my_button_width = 0x7f070353;

    public static int redes_menu = 0x7f070363;

    public static int size_img_big = 0x7f070364;

    public static int size_img_large = 0x7f070365;

    public static int size_img_medium = 0x7f070366;

    public static int size_img_small = 0x7f070367;

    public static int size_img_tiny = 0x7f070368;

    public static int text_margin = 0x7f07036d;

    public static int wave_height = 0x7f070376;

    public static int widget_margin = 0x7f070377;

    public static int widget_margin_top = 0x7f070378;
  }

  public static final class drawable {
    private drawable() {}

    public static int _seek_progress_red_small = 0x7f080028;

    public static int _seek_thumb_red = 0x7f080029;

    public static int alerta_campana = 0x7f080079;

    public static int arrow_up = 0x7f08007a;

    public static int back_black_transluced = 0x7f080087;

    public static int back_border_button = 0x7f080088;

    public static int back_boton_tv = 0x7f080089;

    public static int back_button_top = 0x7f08008a;

    public static int back_buttons = 0x7f08008b;

    public static int back_card = 0x7f08008c;

    public static int back_ciudad = 0x7f08008d;

    public static int back_directo = 0x7f08008e;

    public static int back_envivo = 0x7f08008f;

    public static int back_grad = 0x7f080090;

    public static int back_grad_init = 0x7f080091;

    public static int back_grad_top = 0x7f080092;

    public static int back_init_ranking = 0x7f080093;

    public static int back_letra = 0x7f080094;

    public static int back_lista_videos = 0x7f080095;

    public static int back_live_init = 0x7f080096;

    public static int back_minrep_home = 0x7f080097;

    public static int back_new_onlive = 0x7f080098;

    public static int back_onlive = 0x7f080099;

    public static int back_onlive2 = 0x7f08009a;

    public static int back_podcast_player = 0x7f08009b;

    public static int back_radio = 0x7f08009c;

    public static int back_ranking = 0x7f08009d;

    public static int back_seek = 0x7f08009e;

    public static int back_selec_init = 0x7f08009f;

    public static int back_select = 0x7f0800a0;

    public static int back_select_trasnparent = 0x7f0800a1;

    public static int back_slider = 0x7f0800a2;

    public static int back_top = 0x7f0800a3;

    public static int back_video_menu = 0x7f0800a4;

    public static int back_volumen = 0x7f0800a5;

    public static int background_contador = 0x7f0800a6;

    public static int background_item_chat = 0x7f0800a7;

    public static int background_round_redes = 0x7f0800a8;

    public static int background_round_top = 0x7f0800a9;

    public static int background_timeline = 0x7f0800aa;

    public static int background_timeline_vivo = 0x7f0800ab;

    public static int bakground_tv = 0x7f0800ac;

    public static int bar = 0x7f0800ad;

    public static int bar2 = 0x7f0800ae;

    public static int bg1 = 0x7f0800af;

    public static int bg2 = 0x7f0800b0;

    public static int bg3 = 0x7f0800b1;

    public static int bg4 = 0x7f0800b2;

    public static int bg_3_port = 0x7f0800b3;

    public static int bg_album_art = 0x7f0800b4;

    public static int bg_album_art_bg = 0x7f0800b5;

    public static int bg_defect = 0x7f0800b6;

    public static int bg_mini_player = 0x7f0800b7;

    public static int bg_notif = 0x7f0800b8;

    public static int bg_on_aire = 0x7f0800b9;

    public static int bg_programas = 0x7f0800ba;

    public static int bg_videos = 0x7f0800bb;

    public static int border_progress = 0x7f0800bc;

    public static int boton_home = 0x7f0800bd;

    public static int boton_mensajes = 0x7f0800be;

    public static int boton_noticias = 0x7f0800bf;

    public static int boton_pausa = 0x7f0800c0;

    public static int boton_play = 0x7f0800c1;

    public static int boton_play2 = 0x7f0800c2;

    public static int boton_playlist = 0x7f0800c3;

    public static int boton_podcast = 0x7f0800c4;

    public static int boton_radios = 0x7f0800c5;

    public static int boton_round_gray = 0x7f0800c6;

    public static int boton_tv = 0x7f0800c7;

    public static int boton_videos = 0x7f0800c8;

    public static int boton_web_player = 0x7f0800c9;

    public static int bottom_black_gradient = 0x7f0800ca;

    public static int btn_back_border = 0x7f0800cb;

    public static int btn_tv_en_vivo = 0x7f0800d4;

    public static int button_round = 0x7f0800d5;

    public static int degradado_logo = 0x7f080134;

    public static int draw_menu_bottom = 0x7f08013a;

    public static int editext_border_round = 0x7f08013b;

    public static int event_home = 0x7f08013c;

    public static int facebook_blanco = 0x7f080159;

    public static int fondo_boton_modal = 0x7f08015a;

    public static int fondo_boton_tv = 0x7f08015b;

    public static int fondo_chat = 0x7f08015c;

    public static int fondo_degradado = 0x7f08015d;

    public static int fondo_facebook = 0x7f08015e;

    public static int fondo_letra = 0x7f08015f;

    public static int fondo_notification = 0x7f080160;

    public static int fondo_player = 0x7f080161;

    public static int fondo_podcast = 0x7f080162;

    public static int fondo_redes_player = 0x7f080163;

    public static int fondo_select = 0x7f080164;

    public static int fondo_tv = 0x7f080165;

    public static int fondo_videos = 0x7f080166;

    public static int fondocirculo = 0x7f080167;

    public static int gradient_not = 0x7f08016a;

    public static int gradient_prog = 0x7f08016b;

    public static int gradient_splash = 0x7f08016c;

    public static int gradiente_player = 0x7f08016d;

    public static int green_border_drawable = 0x7f08016e;

    public static int hover_video = 0x7f08016f;

    public static int ic_action_contact = 0x7f080171;

    public static int ic_action_facebook = 0x7f080172;

    public static int ic_action_info = 0x7f080173;

    public static int ic_action_instagram = 0x7f080174;

    public static int ic_action_rate = 0x7f080175;

    public static int ic_action_share = 0x7f080176;

    public static int ic_action_site = 0x7f080177;

    public static int ic_action_terms = 0x7f080178;

    public static int ic_action_whatsapp = 0x7f080179;

    public static int ic_all_persons = 0x7f08017a;

    public static int ic_arrow = 0x7f08017b;

    public static int ic_arrow_back = 0x7f08017c;

    public static int ic_arrow_down = 0x7f08017e;

    public static int ic_arrow_top = 0x7f08017f;

    public static int ic_attach_white = 0x7f080180;

    public static int ic_background_chat = 0x7f080183;

    public static int ic_border_all = 0x7f080184;

    public static int ic_camera_white = 0x7f08018b;

    public static int ic_chat = 0x7f08018c;

    public static int ic_chat_white_36dp = 0x7f08018d;

    public static int ic_clock_vector = 0x7f080190;

    public static int ic_close = 0x7f080191;

    public static int ic_close_panel = 0x7f080192;

    public static int ic_eventos = 0x7f080195;

    public static int ic_eye = 0x7f080196;

    public static int ic_fullscreen = 0x7f080197;

    public static int ic_fullscreen_exit = 0x7f080198;

    public static int ic_google = 0x7f080199;

    public static int ic_home_more = 0x7f0801ba;

    public static int ic_image_add = 0x7f0801bb;

    public static int ic_instagram = 0x7f0801bc;

    public static int ic_instagram_logo = 0x7f0801bd;

    public static int ic_launcher_background = 0x7f0801bf;

    public static int ic_menu = 0x7f0801c9;

    public static int ic_menu_coment = 0x7f0801ca;

    public static int ic_menu_mic = 0x7f0801cb;

    public static int ic_menu_music = 0x7f0801cc;

    public static int ic_menu_negro = 0x7f0801cd;

    public static int ic_menu_new = 0x7f0801ce;

    public static int ic_menu_prog = 0x7f0801cf;

    public static int ic_menu_publi = 0x7f0801d0;

    public static int ic_menu_video = 0x7f0801d1;

    public static int ic_message_bottom = 0x7f0801d2;

    public static int ic_mic = 0x7f0801d3;

    public static int ic_mic_stop = 0x7f0801d4;

    public static int ic_more_circle = 0x7f0801d5;

    public static int ic_music_add = 0x7f08025b;

    public static int ic_news_bottom = 0x7f08025c;

    public static int ic_next = 0x7f08025d;

    public static int ic_note_music = 0x7f08025e;

    public static int ic_onlive = 0x7f08025f;

    public static int ic_pause_vector = 0x7f080264;

    public static int ic_pause_white = 0x7f080265;

    public static int ic_person_circle = 0x7f080266;

    public static int ic_play = 0x7f080267;

    public static int ic_play_vector = 0x7f080268;

    public static int ic_play_white = 0x7f080269;

    public static int ic_podcast = 0x7f08026a;

    public static int ic_point = 0x7f08026b;

    public static int ic_programs_bottom = 0x7f08026c;

    public static int ic_radio_bottom = 0x7f08026d;

    public static int ic_radio_playing = 0x7f08026e;

    public static int ic_record = 0x7f08026f;

    public static int ic_rewind = 0x7f080270;

    public static int ic_send_mess = 0x7f080272;

    public static int ic_share = 0x7f080273;

    public static int ic_share_link = 0x7f080274;

    public static int ic_share_vector = 0x7f080275;

    public static int ic_share_white_36dp = 0x7f080276;

    public static int ic_shield = 0x7f080277;

    public static int ic_star = 0x7f080278;

    public static int ic_stat_onesignal_default = 0x7f080279;

    public static int ic_stop = 0x7f08027a;

    public static int ic_timer = 0x7f08027b;

    public static int ic_tv_tv = 0x7f08027c;

    public static int ic_twitter = 0x7f08027d;

    public static int ic_twt = 0x7f08027e;

    public static int ic_video_bottom = 0x7f08027f;

    public static int ic_video_menu_bottom = 0x7f080280;

    public static int ic_volume = 0x7f080287;

    public static int ic_volume_off = 0x7f080288;

    public static int ic_volume_vector = 0x7f080289;

    public static int ic_web = 0x7f08028a;

    public static int ic_website_white_36dp = 0x7f08028b;

    public static int ic_whatsapp_white_36dp = 0x7f08028c;

    public static int ic_youtube = 0x7f08028d;

    public static int ic_youtube2 = 0x7f08028e;

    public static int icono_ranking = 0x7f08028f;

    public static int instagram_blanco = 0x7f080291;

    public static int item_background_bottom = 0x7f080294;

    public static int itemcolormenu = 0x7f080295;

    public static int logo_inicio = 0x7f080296;

    public static int logo_player = 0x7f080297;

    public static int menu_home = 0x7f0802ad;

    public static int menu_round = 0x7f0802ae;

    public static int promotional_bg = 0x7f0802f6;

    public static int punto = 0x7f0802f7;

    public static int radio_menu = 0x7f080321;

    public static int rectangle = 0x7f080322;

    public static int seek_back = 0x7f080323;

    public static int song_history = 0x7f080324;

    public static int splash_img_1 = 0x7f080325;

    public static int splash_img_2 = 0x7f080326;

    public static int splash_img_3 = 0x7f080327;

    public static int splash_img_4 = 0x7f080328;

    public static int splash_img_logo = 0x7f080329;

    public static int square = 0x7f08032a;

    public static int square_blue = 0x7f08032b;

    public static int tabocas_1 = 0x7f08032c;

    public static int tabocas_2 = 0x7f08032d;

    public static int tiktok_blanco = 0x7f08032f;

    public static int video = 0x7f080332;

    public static int videos_home = 0x7f080333;

    public static int web_blanco = 0x7f080334;

    public static int whatsap_blanco = 0x7f080335;

    public static int white_border = 0x7f080336;

    public static int youtube_blanco = 0x7f080337;
  }

  public static final class font {
    private font() {}

    public static int abel = 0x7f090000;

    public static int akira_medium = 0x7f090001;

    public static int barlowbold = 0x7f090002;

    public static int barlowthin = 0x7f090003;

    public static int clanpro = 0x7f090004;

    public static int creativo = 0x7f090005;

    public static int exo2 = 0x7f090006;

    public static int montserrat_extrabold = 0x7f090007;

    public static int montserrat_extralight = 0x7f090008;

    public static int montserrat_medium = 0x7f090009;

    public static int monument_bold = 0x7f09000a;

    public static int monument_regular = 0x7f09000b;

    public static int poppins_bold = 0x7f09000c;

    public static int poppins_regular = 0x7f09000d;

    public static int proxima_semibold = 0x7f09000e;

    public static int proximanovaregular = 0x7f09000f;

    public static int raleway_bold = 0x7f090010;

    public static int raleway_extra_light = 0x7f090011;

    public static int raleway_regular = 0x7f090012;

    public static int roboto_black = 0x7f090013;

    public static int roboto_bold = 0x7f090014;

    public static int roboto_condensed_bold = 0x7f090015;
  }

  public static final class id {
    private id() {}

    public static int RelativeLayout1 = 0x7f0a0009;

    public static int action_settings = 0x7f0a0047;

    public static int albumArt = 0x7f0a0055;

    public static int albumArt_bg = 0x7f0a0056;

    public static int already_playing_tooltip = 0x7f0a005b;

    public static int appBarMain = 0x7f0a0061;

    public static int appEmail = 0x7f0a0062;

    public static int appName = 0x7f0a0063;

    public static int app_bar = 0x7f0a0064;

    public static int appbarVideo = 0x7f0a0065;

    public static int bottomNavMain = 0x7f0a0079;

    public static int btnActivar = 0x7f0a0084;

    public static int btnEnter = 0x7f0a0085;

    public static int btnFaceRadio = 0x7f0a0086;

    public static int btnFaceRadioInit = 0x7f0a0087;

    public static int btnInstaRadio = 0x7f0a0088;

    public static int btnInstaRadioInit = 0x7f0a0089;

    public static int btnNoActivar = 0x7f0a008a;

    public static int btnTiktok = 0x7f0a008b;

    public static int btnTiktokInit = 0x7f0a008c;

    public static int btnWebRadio = 0x7f0a008d;

    public static int btnWebRadioInit = 0x7f0a008e;

    public static int btnWhatsRadio = 0x7f0a008f;

    public static int btnWhatsRadioInit = 0x7f0a0090;

    public static int btnYoutubeRadio = 0x7f0a0091;

    public static int btnYoutubeRadioInit = 0x7f0a0092;

    public static int btn_facebook = 0x7f0a0093;

    public static int btn_instagram = 0x7f0a0094;

    public static int btn_play_pause = 0x7f0a0095;

    public static int btn_record = 0x7f0a0096;

    public static int btn_share = 0x7f0a0097;

    public static int btn_website = 0x7f0a0098;

    public static int btn_whatsapp = 0x7f0a0099;

    public static int buttonEnviarMensaje = 0x7f0a009b;

    public static int buttonFacePlayerNew = 0x7f0a009c;

    public static int buttonInstaPlayerNew = 0x7f0a009d;

    public static int buttonLogin = 0x7f0a009e;

    public static int buttonPlayPauseChat = 0x7f0a00a0;

    public static int buttonPlayPauseHome = 0x7f0a00a1;

    public static int buttonPlayPausePlayer = 0x7f0a00a2;

    public static int buttonTvPlayerNew = 0x7f0a00a3;

    public static int buttonWebPlayerNew = 0x7f0a00a4;

    public static int buttonWhatsPlayerNew = 0x7f0a00a5;

    public static int buttonYouPlayerNew = 0x7f0a00a6;

    public static int button_cerrar_dialog_main = 0x7f0a00ab;

    public static int cardChat = 0x7f0a00b1;

    public static int cardImageItemMusica = 0x7f0a00b2;

    public static int cardImageItemPodcast = 0x7f0a00b3;

    public static int cardImageItemTipoMusica = 0x7f0a00b4;

    public static int cardImageMensaje = 0x7f0a00b5;

    public static int cardItemNot = 0x7f0a00b6;

    public static int cardItemTimeProg = 0x7f0a00b7;

    public static int cardItemVideo = 0x7f0a00b8;

    public static int cardMinirepHome = 0x7f0a00b9;

    public static int cardOption1 = 0x7f0a00ba;

    public static int cardOption2 = 0x7f0a00bb;

    public static int cardProgInit = 0x7f0a00bc;

    public static int cardTvNewRadio = 0x7f0a00bd;

    public static int constTitle = 0x7f0a00f0;

    public static int constraintBottomRanking = 0x7f0a00f2;

    public static int constraintButtons = 0x7f0a00f3;

    public static int constraintChat = 0x7f0a00f4;

    public static int constraintChatMain = 0x7f0a00f5;

    public static int constraintControlPlayerNew = 0x7f0a00f6;

    public static int constraintControls = 0x7f0a00f7;

    public static int constraintFootter = 0x7f0a00f8;

    public static int constraintHistorialInit = 0x7f0a00f9;

    public static int constraintItemRanking = 0x7f0a00fa;

    public static int constraintItemRankingContent = 0x7f0a00fb;

    public static int constraintItemTimeProg = 0x7f0a00fc;

    public static int constraintMenu = 0x7f0a00fd;

    public static int constraintMinirepChat = 0x7f0a00fe;

    public static int constraintOnliveItemProg = 0x7f0a00ff;

    public static int constraintPlaybar = 0x7f0a0100;

    public static int constraintPodcastPlayerNew = 0x7f0a0101;

    public static int constraintRadioBottomMain = 0x7f0a0102;

    public static int constraintRankingRoot = 0x7f0a0103;

    public static int constraintRedesMenu = 0x7f0a0104;

    public static int constraintRedesNewRadio = 0x7f0a0105;

    public static int constraintRedesPlayerNew = 0x7f0a0106;

    public static int constraintRegresar = 0x7f0a0107;

    public static int constraintTexts = 0x7f0a0108;

    public static int constraintTitBottomRanking = 0x7f0a0109;

    public static int constraintTitItemProg = 0x7f0a010a;

    public static int constraintTopEquipo = 0x7f0a010b;

    public static int constraintTopInit = 0x7f0a010c;

    public static int constraintTopMensaje = 0x7f0a010d;

    public static int constraintTopMore = 0x7f0a010e;

    public static int constraintTopNot = 0x7f0a010f;

    public static int constraintTopNotDet = 0x7f0a0110;

    public static int constraintTopPaginas = 0x7f0a0111;

    public static int constraintTopQuienes = 0x7f0a0112;

    public static int constraintTopTv = 0x7f0a0113;

    public static int constraintTvMainFrag = 0x7f0a0114;

    public static int constraintVideos = 0x7f0a0115;

    public static int container = 0x7f0a0116;

    public static int containerMensaje = 0x7f0a0117;

    public static int containerNewModel = 0x7f0a0118;

    public static int containerNoticia = 0x7f0a0119;

    public static int containerPrograma = 0x7f0a011a;

    public static int containerRadioMain = 0x7f0a011b;

    public static int containerTvMain = 0x7f0a011c;

    public static int containerVideoOnDemand = 0x7f0a011d;

    public static int containerVideos = 0x7f0a011e;

    public static int coordinatoSingleRadio = 0x7f0a0127;

    public static int coordinatorChatMain = 0x7f0a0129;

    public static int coordinatorLayout = 0x7f0a012a;

    public static int coordinatorPlayerNew = 0x7f0a012b;

    public static int coordinatorPlayerTv = 0x7f0a012c;

    public static int coordinatorRadioMain = 0x7f0a012d;

    public static int coordinatorToolsVideo = 0x7f0a012e;

    public static int coordinatorTvMain = 0x7f0a012f;

    public static int coordinator_container_menu = 0x7f0a0130;

    public static int coordinator_dialog_main = 0x7f0a0131;

    public static int coordinator_main = 0x7f0a0132;

    public static int drawer_calificar = 0x7f0a015d;

    public static int drawer_compartir = 0x7f0a015e;

    public static int drawer_facebook = 0x7f0a015f;

    public static int drawer_instagram = 0x7f0a0160;

    public static int drawer_layout = 0x7f0a0161;

    public static int drawer_terminos = 0x7f0a0162;

    public static int drawer_web = 0x7f0a0163;

    public static int drawer_whatsapp = 0x7f0a0164;

    public static int drawer_youtube = 0x7f0a0165;

    public static int editChat = 0x7f0a016e;

    public static int editMessMensaje = 0x7f0a016f;

    public static int editNomMensaje = 0x7f0a0170;

    public static int edtAudio = 0x7f0a0173;

    public static int edtContactNo = 0x7f0a0174;

    public static int edtEmailAddress = 0x7f0a0175;

    public static int edtImage = 0x7f0a0176;

    public static int edtMessage = 0x7f0a0177;

    public static int edtName = 0x7f0a0178;

    public static int equalizer = 0x7f0a0182;

    public static int fabChat = 0x7f0a019f;

    public static int form = 0x7f0a01b1;

    public static int fragment_container = 0x7f0a01b2;

    public static int frameLayout = 0x7f0a01b4;

    public static int frame_control_tv = 0x7f0a01b5;

    public static int frame_tv = 0x7f0a01b6;

    public static int group_info = 0x7f0a01c1;

    public static int group_redes = 0x7f0a01c2;

    public static int guidelineEnd = 0x7f0a01c5;

    public static int guidelineStart = 0x7f0a01c6;

    public static int ibClose = 0x7f0a01d0;

    public static int image = 0x7f0a01d8;

    public static int imageBackEquipo = 0x7f0a01d9;

    public static int imageBackMensaje = 0x7f0a01da;

    public static int imageBackNot = 0x7f0a01db;

    public static int imageBackPaginas = 0x7f0a01dc;

    public static int imageBackQuienes = 0x7f0a01dd;

    public static int imageBottomFondoMain = 0x7f0a01de;

    public static int imageBottomRanking = 0x7f0a01df;

    public static int imageChat = 0x7f0a01e0;

    public static int imageDeleteAudioMensaje = 0x7f0a01e1;

    public static int imageDeleteMensaje = 0x7f0a01e2;

    public static int imageDownRadio = 0x7f0a01e3;

    public static int imageExitFull = 0x7f0a01e4;

    public static int imageFacebookMenu = 0x7f0a01e5;

    public static int imageFacebookNewRadio = 0x7f0a01e6;

    public static int imageFondoRadioMain = 0x7f0a01e7;

    public static int imageFondoSplash = 0x7f0a01e8;

    public static int imageFullscreen = 0x7f0a01e9;

    public static int imageInstagramMenu = 0x7f0a01ea;

    public static int imageInstagramNewRadio = 0x7f0a01eb;

    public static int imageItemEquipo = 0x7f0a01ec;

    public static int imageItemImage = 0x7f0a01ed;

    public static int imageItemImageMax = 0x7f0a01ee;

    public static int imageItemMore = 0x7f0a01ef;

    public static int imageItemMusica = 0x7f0a01f0;

    public static int imageItemNot = 0x7f0a01f1;

    public static int imageItemNotHome = 0x7f0a01f2;

    public static int imageItemPodcast = 0x7f0a01f3;

    public static int imageItemProgHome = 0x7f0a01f4;

    public static int imageItemRanking = 0x7f0a01f5;

    public static int imageItemSlide = 0x7f0a01f6;

    public static int imageItemTimeProg = 0x7f0a01f7;

    public static int imageItemTipoMusica = 0x7f0a01f8;

    public static int imageItemVideo = 0x7f0a01f9;

    public static int imageLogoMenu = 0x7f0a01fa;

    public static int imageLogoSelect = 0x7f0a01fb;

    public static int imageMensaje = 0x7f0a01fc;

    public static int imageMenuMenu = 0x7f0a01fd;

    public static int imageMinirepChat = 0x7f0a01fe;

    public static int imageMinirepHome = 0x7f0a01ff;

    public static int imageNextHome = 0x7f0a0200;

    public static int imageNextMore = 0x7f0a0201;

    public static int imageNextPlayer = 0x7f0a0202;

    public static int imageNotDet = 0x7f0a0203;

    public static int imageOnliveItemProg = 0x7f0a0204;

    public static int imageOnliveNewRadio = 0x7f0a0205;

    public static int imageOption1 = 0x7f0a0206;

    public static int imageOption2 = 0x7f0a0207;

    public static int imagePersonEquipo = 0x7f0a0208;

    public static int imagePersonInit = 0x7f0a0209;

    public static int imagePersonMensaje = 0x7f0a020a;

    public static int imagePersonMore = 0x7f0a020b;

    public static int imagePersonNot = 0x7f0a020c;

    public static int imagePersonPaginas = 0x7f0a020d;

    public static int imagePersonQuienes = 0x7f0a020e;

    public static int imagePersonTv = 0x7f0a020f;

    public static int imagePlay = 0x7f0a0210;

    public static int imagePlay2ItemMusica = 0x7f0a0211;

    public static int imagePlayItemMusica = 0x7f0a0212;

    public static int imagePlayItemPodcast = 0x7f0a0213;

    public static int imagePlayItemTipoMusica = 0x7f0a0214;

    public static int imagePlayMensaje = 0x7f0a0215;

    public static int imagePlayVideo = 0x7f0a0216;

    public static int imagePod = 0x7f0a0217;

    public static int imagePrevHome = 0x7f0a0218;

    public static int imagePrevPlayer = 0x7f0a0219;

    public static int imageShareNot = 0x7f0a021a;

    public static int imageTimerHome = 0x7f0a021b;

    public static int imageTimerPlayer = 0x7f0a021c;

    public static int imageTvNewRadio = 0x7f0a021d;

    public static int imageView = 0x7f0a021e;

    public static int imageView2 = 0x7f0a021f;

    public static int imageView3 = 0x7f0a0220;

    public static int imageVolHome = 0x7f0a0221;

    public static int imageVolPlayer = 0x7f0a0222;

    public static int imageWebMenu = 0x7f0a0223;

    public static int imageWebNewRadio = 0x7f0a0224;

    public static int imageWhatsappMenu = 0x7f0a0225;

    public static int imageWhatsappNewRadio = 0x7f0a0226;

    public static int imageYoutubeNewRadio = 0x7f0a0227;

    public static int image_arrowtop_radio = 0x7f0a0228;

    public static int image_bottom_radio = 0x7f0a0229;

    public static int image_fondo_bottom_radio = 0x7f0a022a;

    public static int image_fondo_radio = 0x7f0a022b;

    public static int image_next = 0x7f0a022c;

    public static int image_next_mini = 0x7f0a022d;

    public static int image_play_radio = 0x7f0a022e;

    public static int image_play_tv = 0x7f0a022f;

    public static int image_prev = 0x7f0a0230;

    public static int image_prev_mini = 0x7f0a0231;

    public static int imgRecord = 0x7f0a0232;

    public static int img_logo = 0x7f0a0233;

    public static int img_timer = 0x7f0a0234;

    public static int img_volume = 0x7f0a0235;

    public static int img_volume_max = 0x7f0a0236;

    public static int img_volume_min = 0x7f0a0237;

    public static int indicatorProgsHome = 0x7f0a023b;

    public static int indicatorSlide = 0x7f0a023c;

    public static int indicator_view = 0x7f0a023f;

    public static int ivBackInit = 0x7f0a0247;

    public static int ivClose = 0x7f0a0248;

    public static int ivHeader = 0x7f0a0249;

    public static int ivHitsRadio = 0x7f0a024a;

    public static int ivInit = 0x7f0a024b;

    public static int ivLogoInit = 0x7f0a024c;

    public static int ivNotification = 0x7f0a024d;

    public static int ivPlayRanking = 0x7f0a024e;

    public static int ivPopup = 0x7f0a024f;

    public static int ivPromoImage = 0x7f0a0250;

    public static int ivRepInit = 0x7f0a0251;

    public static int ivSplashImage = 0x7f0a0252;

    public static int layoutBorromRadio = 0x7f0a0258;

    public static int layoutPlayerNew = 0x7f0a0259;

    public static int layout_action = 0x7f0a025a;

    public static int layout_facebook = 0x7f0a025b;

    public static int layout_instagram = 0x7f0a025c;

    public static int layout_share = 0x7f0a025d;

    public static int layout_website = 0x7f0a025e;

    public static int layout_whatsapp = 0x7f0a025f;

    public static int linearLayout = 0x7f0a0267;

    public static int linearLayout2 = 0x7f0a0268;

    public static int linearLayout3 = 0x7f0a0269;

    public static int linearLayout4 = 0x7f0a026a;

    public static int linearLayout_text = 0x7f0a026b;

    public static int linearOnlive = 0x7f0a026c;

    public static int linear_bottom_radio = 0x7f0a026d;

    public static int llError = 0x7f0a0274;

    public static int llOnlive = 0x7f0a0275;

    public static int llOnliveArt = 0x7f0a0276;

    public static int llRedes = 0x7f0a0277;

    public static int llRedesInit = 0x7f0a0278;

    public static int llReprod = 0x7f0a0279;

    public static int llTvLive = 0x7f0a027a;

    public static int lnForm = 0x7f0a027b;

    public static int lyt_metadata = 0x7f0a027e;

    public static int lyt_parent = 0x7f0a027f;

    public static int lyt_playbar = 0x7f0a0280;

    public static int main = 0x7f0a0282;

    public static int main_content = 0x7f0a0283;

    public static int menu_init = 0x7f0a029f;

    public static int menu_programas = 0x7f0a02a0;

    public static int menu_raking = 0x7f0a02a1;

    public static int menu_video = 0x7f0a02a3;

    public static int nestedMenu = 0x7f0a02fd;

    public static int now_playing = 0x7f0a030a;

    public static int now_playing_title = 0x7f0a030b;

    public static int panoramaImageNewRadio = 0x7f0a032d;

    public static int panoramaImagePlayerNew = 0x7f0a032e;

    public static int player_tv = 0x7f0a033b;

    public static int playerviewTvMain = 0x7f0a033c;

    public static int privacy_policy = 0x7f0a0340;

    public static int progressBar = 0x7f0a0342;

    public static int progressBar1 = 0x7f0a0343;

    public static int progressMensaje = 0x7f0a0344;

    public static int progress_menu = 0x7f0a0348;

    public static int progressbar_dialog_main = 0x7f0a0349;

    public static int recyclerBottomRanking = 0x7f0a034e;

    public static int recyclerChat = 0x7f0a034f;

    public static int recyclerEquipo = 0x7f0a0350;

    public static int recyclerList = 0x7f0a0351;

    public static int recyclerMore = 0x7f0a0352;

    public static int recyclerNotHome = 0x7f0a0353;

    public static int recyclerNuestrasPaginas = 0x7f0a0354;

    public static int recyclerPodcastPlayerNew = 0x7f0a0355;

    public static int recyclerPrograma = 0x7f0a0356;

    public static int recyclerRankingInit = 0x7f0a0357;

    public static int recyclerRankinkInit = 0x7f0a0358;

    public static int recyclerRankinkSecond = 0x7f0a0359;

    public static int recyclerVideos = 0x7f0a035a;

    public static int recyclerVideosInit = 0x7f0a035b;

    public static int recyclerView = 0x7f0a035c;

    public static int relativeImage = 0x7f0a035e;

    public static int relativeLayout_image = 0x7f0a035f;

    public static int relativeRadioMain = 0x7f0a0360;

    public static int ripple = 0x7f0a036a;

    public static int rvPromotional = 0x7f0a0370;

    public static int seekMensaje = 0x7f0a0386;

    public static int seek_bar_volume = 0x7f0a0389;

    public static int share = 0x7f0a038e;

    public static int share_radio = 0x7f0a038f;

    public static int simpleSeekBar = 0x7f0a0396;

    public static int sub_title = 0x7f0a03bc;

    public static int swipeRefreshLayout = 0x7f0a03c2;

    public static int tabPrograma = 0x7f0a03c4;

    public static int tab_coordinator_layout = 0x7f0a03c5;

    public static int tabs = 0x7f0a03c7;

    public static int text2ItemNot = 0x7f0a03d7;

    public static int text3ItemNot = 0x7f0a03d8;

    public static int textAnunciosMenu = 0x7f0a03d9;

    public static int textAppName = 0x7f0a03da;

    public static int textArtMinirepChat = 0x7f0a03db;

    public static int textArtMinirepHome = 0x7f0a03dc;

    public static int textArtPlayerNew = 0x7f0a03dd;

    public static int textAutorItemRanking = 0x7f0a03de;

    public static int textAutorNotDet = 0x7f0a03df;

    public static int textAutorVideos = 0x7f0a03e0;

    public static int textAux2NotDet = 0x7f0a03e1;

    public static int textAuxNotDet = 0x7f0a03e2;

    public static int textBottomRanking = 0x7f0a03e3;

    public static int textCatNotDet = 0x7f0a03e4;

    public static int textChat = 0x7f0a03e5;

    public static int textChatMenu = 0x7f0a03e6;

    public static int textChatNewModel = 0x7f0a03e7;

    public static int textConectadoChat = 0x7f0a03e8;

    public static int textCopyRMenu = 0x7f0a03e9;

    public static int textDateNotDet = 0x7f0a03ea;

    public static int textDesItemMusica = 0x7f0a03eb;

    public static int textDesItemPodcast = 0x7f0a03ec;

    public static int textDesItemTipoMusica = 0x7f0a03ed;

    public static int textDescItemProg = 0x7f0a03ee;

    public static int textDescNewRadio = 0x7f0a03ef;

    public static int textEnDirecto = 0x7f0a03f0;

    public static int textFaceMenu = 0x7f0a03f2;

    public static int textHomeNewModel = 0x7f0a03f3;

    public static int textHoraItemProg = 0x7f0a03f4;

    public static int textInicioMenu = 0x7f0a03f5;

    public static int textInstaMenu = 0x7f0a03f6;

    public static int textItemTimeProg = 0x7f0a03f7;

    public static int textNomEquipo = 0x7f0a03f8;

    public static int textNomItemEquipo = 0x7f0a03f9;

    public static int textNomMensaje = 0x7f0a03fa;

    public static int textNomPaginas = 0x7f0a03fb;

    public static int textNomQuienes = 0x7f0a03fc;

    public static int textNombreChat = 0x7f0a03fd;

    public static int textOnLiveItemProg = 0x7f0a03fe;

    public static int textOtrosMenu = 0x7f0a03ff;

    public static int textPlayerNewModel = 0x7f0a0400;

    public static int textPod = 0x7f0a0401;

    public static int textPodcastPlayerNew = 0x7f0a0402;

    public static int textPosItemRanking = 0x7f0a0403;

    public static int textQuienesSomos = 0x7f0a0404;

    public static int textReprod = 0x7f0a0405;

    public static int textReturnRadio = 0x7f0a0406;

    public static int textTitItemMore = 0x7f0a040a;

    public static int textTitItemMusica = 0x7f0a040b;

    public static int textTitItemNot = 0x7f0a040c;

    public static int textTitItemPodcast = 0x7f0a040d;

    public static int textTitItemProg = 0x7f0a040e;

    public static int textTitItemRanking = 0x7f0a040f;

    public static int textTitItemTipoMusica = 0x7f0a0410;

    public static int textTitMinirepChat = 0x7f0a0411;

    public static int textTitMinirepHome = 0x7f0a0412;

    public static int textTitNewRadio = 0x7f0a0413;

    public static int textTitNotHome = 0x7f0a0414;

    public static int textTitNoticiasInit = 0x7f0a0415;

    public static int textTitPlayerNew = 0x7f0a0416;

    public static int textTitRankingInit = 0x7f0a0417;

    public static int textTitRedesInit = 0x7f0a0418;

    public static int textTitVideosInit = 0x7f0a0419;

    public static int textTitleNotDet = 0x7f0a041b;

    public static int textTitleVideos = 0x7f0a041c;

    public static int textTvLive = 0x7f0a041e;

    public static int textTvNewRadio = 0x7f0a041f;

    public static int textVideoM = 0x7f0a0420;

    public static int textView2 = 0x7f0a0421;

    public static int textView4 = 0x7f0a0422;

    public static int textView5 = 0x7f0a0423;

    public static int textVistas = 0x7f0a0424;

    public static int textVivoChat = 0x7f0a0425;

    public static int textWebMenu = 0x7f0a0427;

    public static int textWhatsMenu = 0x7f0a0428;

    public static int text_artista_radio = 0x7f0a0429;

    public static int text_cancion_radio = 0x7f0a042a;

    public static int text_menu_com = 0x7f0a042f;

    public static int text_menu_dj = 0x7f0a0430;

    public static int text_menu_musica = 0x7f0a0431;

    public static int text_menu_prog = 0x7f0a0432;

    public static int text_menu_publi = 0x7f0a0433;

    public static int text_menu_tv = 0x7f0a0434;

    public static int text_menu_video = 0x7f0a0435;

    public static int title = 0x7f0a043e;

    public static int toolbar = 0x7f0a0443;

    public static int toolbarTvMain = 0x7f0a0444;

    public static int toolbarVideo = 0x7f0a0445;

    public static int toolbar_layout = 0x7f0a0446;

    public static int toolsVideo = 0x7f0a0447;

    public static int tvDescProgInit = 0x7f0a0458;

    public static int tvDescription = 0x7f0a0459;

    public static int tvError = 0x7f0a045a;

    public static int tvHint = 0x7f0a045b;

    public static int tvHorarioInit = 0x7f0a045c;

    public static int tvOnAirInit = 0x7f0a045d;

    public static int tvRetry = 0x7f0a045e;

    public static int tvTitle = 0x7f0a045f;

    public static int tvTitleProgInit = 0x7f0a0460;

    public static int tv_loading = 0x7f0a0461;

    public static int txtCurrentTime = 0x7f0a0462;

    public static int txtLimitMessage = 0x7f0a0463;

    public static int txtMaxTime = 0x7f0a0464;

    public static int txtRecording = 0x7f0a0465;

    public static int txtTV = 0x7f0a0466;

    public static int txtTimerAudio = 0x7f0a0467;

    public static int txt_minutes = 0x7f0a0468;

    public static int txt_time = 0x7f0a0469;

    public static int videoView = 0x7f0a0472;

    public static int view1ItemTimeProg = 0x7f0a0474;

    public static int view2ItemTimeProg = 0x7f0a0475;

    public static int viewAux1Select = 0x7f0a0476;

    public static int viewAux2Select = 0x7f0a0477;

    public static int viewAuxMain = 0x7f0a0478;

    public static int viewAuxNewRadio = 0x7f0a0479;

    public static int viewAuxPlayerNew = 0x7f0a047a;

    public static int viewAuxVideos = 0x7f0a047b;

    public static int viewBackBottom = 0x7f0a047c;

    public static int viewBackRadio = 0x7f0a047d;

    public static int viewItemVideo = 0x7f0a047e;

    public static int viewLineItemMusica = 0x7f0a047f;

    public static int viewLineItemPodcast = 0x7f0a0480;

    public static int viewLineItemRanking = 0x7f0a0481;

    public static int viewLineItemTipoMusica = 0x7f0a0482;

    public static int viewLineMenu = 0x7f0a0483;

    public static int viewLineRadio = 0x7f0a0484;

    public static int viewPager2Chat = 0x7f0a0485;

    public static int viewPager2NewRadio = 0x7f0a0486;

    public static int viewPager2ProgsHome = 0x7f0a0487;

    public static int viewpager = 0x7f0a048e;

    public static int viewpagerMultiradio = 0x7f0a048f;

    public static int viewpagerPrograma = 0x7f0a0490;

    public static int viewpagerSlide = 0x7f0a0491;

    public static int viewpagerSlideInit = 0x7f0a0492;

    public static int webViewNot = 0x7f0a0496;

    public static int webview1 = 0x7f0a0497;

    public static int webview_menu = 0x7f0a0498;

    public static int youtubeVideos = 0x7f0a04a5;

    public static int youtubeVideosFull = 0x7f0a04a6;
  }

  public static final class integer {
    private integer() {}

    public static int font_size = 0x7f0b0009;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 0x7f0d001c;

    public static int activity_equipo = 0x7f0d001d;

    public static int activity_main = 0x7f0d001e;

    public static int activity_mensaje = 0x7f0d001f;

    public static int activity_noticia = 0x7f0d0020;

    public static int activity_noticia_det = 0x7f0d0021;

    public static int activity_nuestras_paginas = 0x7f0d0022;

    public static int activity_permision_notif = 0x7f0d0023;

    public static int activity_privacy_policy = 0x7f0d0024;

    public static int activity_programa = 0x7f0d0025;

    public static int activity_quienes_somos = 0x7f0d0026;

    public static int activity_select_radio = 0x7f0d0027;

    public static int activity_splash = 0x7f0d0028;

    public static int activity_tv = 0x7f0d0029;

    public static int activity_tv_main = 0x7f0d002a;

    public static int activity_vide_on_demand = 0x7f0d002b;

    public static int activity_video_full = 0x7f0d002c;

    public static int activity_videos = 0x7f0d002d;

    public static int bottom_chat = 0x7f0d0032;

    public static int bottom_player_new = 0x7f0d0033;

    public static int bottom_ranking = 0x7f0d0034;

    public static int bottomfragment_radio = 0x7f0d0035;

    public static int circular_dialog = 0x7f0d003e;

    public static int content_scrolling = 0x7f0d0044;

    public static int dialog_main = 0x7f0d0055;

    public static int dialog_menu = 0x7f0d0056;

    public static int fragment_all_programa = 0x7f0d005d;

    public static int fragment_audio_recording = 0x7f0d005e;

    public static int fragment_chat = 0x7f0d005f;

    public static int fragment_chat_new = 0x7f0d0060;

    public static int fragment_home = 0x7f0d0061;

    public static int fragment_init_new = 0x7f0d0062;

    public static int fragment_list = 0x7f0d0063;

    public static int fragment_menu = 0x7f0d0064;

    public static int fragment_more = 0x7f0d0065;

    public static int fragment_new_model = 0x7f0d0066;

    public static int fragment_new_radio = 0x7f0d0067;

    public static int fragment_player_new = 0x7f0d0068;

    public static int fragment_programa = 0x7f0d0069;

    public static int fragment_promotional = 0x7f0d006a;

    public static int fragment_radio = 0x7f0d006b;

    public static int fragment_ranking = 0x7f0d006c;

    public static int fragment_slide = 0x7f0d006d;

    public static int fragment_social = 0x7f0d006e;

    public static int fragment_tv_main = 0x7f0d006f;

    public static int fragment_videos = 0x7f0d0070;

    public static int fragment_web = 0x7f0d0071;

    public static int header_nav = 0x7f0d0072;

    public static int item_chat = 0x7f0d0076;

    public static int item_equipo = 0x7f0d0077;

    public static int item_image = 0x7f0d0078;

    public static int item_image_max = 0x7f0d0079;

    public static int item_menu_drawer = 0x7f0d007a;

    public static int item_more = 0x7f0d007b;

    public static int item_multiradio = 0x7f0d007c;

    public static int item_musica = 0x7f0d007d;

    public static int item_musica_2 = 0x7f0d007e;

    public static int item_new_radio = 0x7f0d007f;

    public static int item_not_home = 0x7f0d0080;

    public static int item_noticias = 0x7f0d0081;

    public static int item_nuestras_paginas = 0x7f0d0082;

    public static int item_podcast = 0x7f0d0083;

    public static int item_podcast_new = 0x7f0d0084;

    public static int item_prog_home = 0x7f0d0085;

    public static int item_programa = 0x7f0d0086;

    public static int item_promotional = 0x7f0d0087;

    public static int item_ranking = 0x7f0d0088;

    public static int item_ranking_list = 0x7f0d0089;

    public static int item_ranking_other = 0x7f0d008a;

    public static int item_slide = 0x7f0d008b;

    public static int item_tipo_musica = 0x7f0d008c;

    public static int item_tipo_musica_2 = 0x7f0d008d;

    public static int item_videos = 0x7f0d008e;

    public static int lsv_item_about = 0x7f0d008f;

    public static int lyt_dialog_add_contact = 0x7f0d0090;

    public static int lyt_dialog_select_time = 0x7f0d0091;

    public static int lyt_dialog_time = 0x7f0d0092;

    public static int lyt_volume = 0x7f0d0093;

    public static int nav_drawer_header = 0x7f0d00d5;

    public static int social_media_buttons_layout = 0x7f0d00e9;

    public static int splash_video = 0x7f0d00ea;

    public static int tab_layout = 0x7f0d00ec;

    public static int toolbar = 0x7f0d00ed;

    public static int tools_video = 0x7f0d00ee;
  }

  public static final class menu {
    private menu() {}

    public static int drawer_menu = 0x7f0f0000;

    public static int main = 0x7f0f0001;

    public static int menu_bottom = 0x7f0f0002;

    public static int menu_drawer = 0x7f0f0003;

    public static int menu_drawer_main = 0x7f0f0004;

    public static int menu_main = 0x7f0f0005;

    public static int menu_noticia_det = 0x7f0f0006;

    public static int menu_radio = 0x7f0f0007;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_background = 0x7f100001;

    public static int ic_launcher_foreground = 0x7f100002;

    public static int ic_launcher_round = 0x7f100003;
  }

  public static final class raw {
    private raw() {}

    public static int anim_button = 0x7f120000;

    public static int circulo2 = 0x7f120003;

    public static int intro = 0x7f120006;

    public static int otro = 0x7f120007;

    public static int simplecleannuevo = 0x7f120008;

    public static int videosplash = 0x7f120009;
  }

  public static final class string {
    private string() {}

    public static int action_settings = 0x7f13001b;

    public static int activar_notificaciones = 0x7f13001c;

    public static int add_details = 0x7f13001d;

    public static int app_email = 0x7f130021;

    public static int app_name = 0x7f130022;

    public static int audio_notification = 0x7f130024;

    public static int btn_cancel = 0x7f130033;

    public static int btn_next = 0x7f130034;

    public static int cancel = 0x7f13003c;

    public static int description_permission_notification = 0x7f130098;

    public static int dialog_connection_description = 0x7f130099;

    public static int dialog_connection_title = 0x7f13009a;

    public static int dialog_internet_description = 0x7f13009b;

    public static int dialog_internet_title = 0x7f13009c;

    public static int drawer_close = 0x7f13009d;

    public static int drawer_open = 0x7f13009e;

    public static int dummy_button = 0x7f13009f;

    public static int dummy_content = 0x7f1300a0;

    public static int empty_textview = 0x7f1300a1;

    public static int error_retry = 0x7f1300a4;

    public static int error_retry_later = 0x7f1300a5;

    public static int escriba_un_mensaje = 0x7f1300a6;

    public static int facebook_app_id = 0x7f1300ca;

    public static int facebook_client_token = 0x7f1300cb;

    public static int facebook_url = 0x7f1300cc;

    public static int fb_login_protocol_scheme = 0x7f1300d0;

    public static int gcm_defaultSenderId = 0x7f1300d2;

    public static int google_api_key = 0x7f1300d3;

    public static int google_app_id = 0x7f1300d4;

    public static int google_crash_reporting_api_key = 0x7f1300d5;

    public static int google_storage_bucket = 0x7f1300d6;

    public static int goto_settings = 0x7f1300d7;

    public static int hello_blank_fragment = 0x7f1300d8;

    public static int imagen_programa = 0x7f1300db;

    public static int info_copyright = 0x7f1300dc;

    public static int iniciar_con_facebook = 0x7f1300dd;

    public static int large_text = 0x7f1300df;

    public static int loading_progress = 0x7f1300e9;

    public static int mensajes_menu_bottom = 0x7f130114;

    public static int mensajes_podcast_bottom = 0x7f130115;

    public static int mensajes_ranking_bottom = 0x7f130116;

    public static int message = 0x7f130117;

    public static int message2 = 0x7f130118;

    public static int message_permissions = 0x7f130119;

    public static int min = 0x7f13011a;

    public static int minimize = 0x7f13011b;

    public static int miranos_vivo = 0x7f13011c;

    public static int navigation_drawer_close = 0x7f130173;

    public static int navigation_drawer_open = 0x7f130174;

    public static int no_activar = 0x7f130175;

    public static int no_network = 0x7f130176;

    public static int noesnada = 0x7f130177;

    public static int noticias_menu_bottom = 0x7f130178;

    public static int notification_playing = 0x7f130179;

    public static int now_playing = 0x7f13017a;

    public static int ok = 0x7f13017b;

    public static int on_live_chat = 0x7f13017c;

    public static int point = 0x7f130182;

    public static int popup = 0x7f130183;

    public static int privacy_policy_url = 0x7f130184;

    public static int programa_actual = 0x7f130185;

    public static int programas_menu_bottom = 0x7f130186;

    public static int project_id = 0x7f130187;

    public static int quit = 0x7f130188;

    public static int radio_menu_bottom = 0x7f130189;

    public static int radio_playing_other = 0x7f13018a;

    public static int retry = 0x7f13018b;

    public static int set = 0x7f130190;

    public static int share = 0x7f130191;

    public static int share_text = 0x7f130192;

    public static int sleep_time = 0x7f130195;

    public static int social_tab1 = 0x7f130196;

    public static int social_tab2 = 0x7f130197;

    public static int something_went_wrong = 0x7f130198;

    public static int start_recognition = 0x7f130199;

    public static int start_recording = 0x7f13019a;

    public static int stop = 0x7f13019c;

    public static int stop_recognition = 0x7f13019d;

    public static int stop_recording = 0x7f13019e;

    public static int subtitle_tvmain = 0x7f13019f;

    public static int title_activity_noticia_det = 0x7f1301a0;

    public static int title_activity_tv = 0x7f1301a1;

    public static int title_permissions = 0x7f1301a2;

    public static int toast_permissions_not_granted = 0x7f1301a3;

    public static int toggle_fullscreen = 0x7f1301a4;

    public static int twitter_url = 0x7f1301a5;

    public static int txt_audio_message = 0x7f1301a6;

    public static int txt_error_post_notification = 0x7f1301a7;

    public static int txt_image_message = 0x7f1301a8;

    public static int txt_max_character_msg = 0x7f1301a9;

    public static int txt_msg = 0x7f1301aa;

    public static int txt_news = 0x7f1301ab;

    public static int txt_record = 0x7f1301ac;

    public static int txt_record_time = 0x7f1301ad;

    public static int txt_recording = 0x7f1301ae;

    public static int txt_send = 0x7f1301af;

    public static int txt_time = 0x7f1301b0;

    public static int txt_time_with_zero = 0x7f1301b1;

    public static int txt_write_message = 0x7f1301b2;

    public static int txt_write_message_description = 0x7f1301b3;

    public static int txt_write_message_name = 0x7f1301b4;

    public static int video_menu_bottom = 0x7f1301b5;

    public static int volume_low = 0x7f1301b6;
  }

  public static final class style {
    private style() {}

    public static int AppTabLayout = 0x7f14000b;

    public static int AppTabTextAppearance = 0x7f14000c;

    public static int AppTheme = 0x7f14000d;

    public static int AppThemeMaterial = 0x7f140013;

    public static int AppThemeNormal = 0x7f140014;

    public static int AppTheme_AppBarOverlay = 0x7f14000e;

    public static int AppTheme_NoActionBar = 0x7f14000f;

    public static int AppTheme_NoActionBar2 = 0x7f140010;

    public static int AppTheme_PopupOverlay = 0x7f140011;

    public static int AppTheme_permissionNotif = 0x7f140012;

    public static int DialogTheme = 0x7f140131;

    public static int DrawerArrowStyle = 0x7f140132;

    public static int FullscreenActionBarStyle = 0x7f14013b;

    public static int FullscreenTheme = 0x7f14013c;

    public static int MySeekBar = 0x7f140151;

    public static int TextInputLayout = 0x7f140235;

    public static int TextInputLayout2 = 0x7f140236;

    public static int ToolbarColoredBackArrow = 0x7f140319;

    public static int navDrawer = 0x7f1404a2;

    public static int textMenu = 0x7f1404a3;

    public static int tvTheme = 0x7f1404a5;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ButtonBarContainerTheme = {
      0x7f0403ae,	0x7f0403af
    };

    public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;

    public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;

    public static int[] GLAudioVisualizationView = {
      0x7f04004c,	0x7f04004d,	0x7f04004e,	0x7f04004f,	0x7f040050,	0x7f040051,	0x7f040052,	0x7f040053,
      0x7f040054
    };

    public static int GLAudioVisualizationView_av_backgroundColor = 0;

    public static int GLAudioVisualizationView_av_bubblesPerLayer = 1;

    public static int GLAudioVisualizationView_av_bubblesRandomizeSizes = 2;

    public static int GLAudioVisualizationView_av_bubblesSize = 3;

    public static int GLAudioVisualizationView_av_layersCount = 4;

    public static int GLAudioVisualizationView_av_wavesColors = 5;

    public static int GLAudioVisualizationView_av_wavesCount = 6;

    public static int GLAudioVisualizationView_av_wavesFooterHeight = 7;

    public static int GLAudioVisualizationView_av_wavesHeight = 8;
  }
}
