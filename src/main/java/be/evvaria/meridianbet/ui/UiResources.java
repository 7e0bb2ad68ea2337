package be.evvaria.meridianbet.ui;

public final class UiResources {

	/**
	 * Holder class only; never instantiated.
	 */
	private UiResources() {
	}

	/**
	 * Fields are public static and not final, so any code can reassign them and readers see the
	 * current value.
	 */
	public static final class layout {

		public static int activity_drawer_layout = 2131558433;

		public static int activity_main = 2131558437;

		private layout() {
		}
	}

	/**
	 * View id constants; like the layout ids, they are mutable statics.
	 */
	public static final class id {

		public static int app_bar_layout = 2131361898;

		public static int bottom_bar = 2131361961;

		public static int button_chat = 2131362022;

		public static int button_ticket = 2131362086;

		public static int constraint_layout_activity = 2131362200;

		public static int content = 2131362215;

		public static int drawerLayout = 2131362301;

		public static int drawer_left = 2131362302;

		public static int drawer_right = 2131362303;

		public static int embedded_chat_window = 2131362347;

		public static int expanded_bottom_bar_group = 2131362364;

		public static int expanded_bottom_bar_widget = 2131362365;

		public static int forbidden_layout = 2131362409;

		public static int frame_layout = 2131362422;

		public static int group_home = 2131362481;

		public static int group_splash = 2131362534;

		public static int mask_above_expanded_bar = 2131363028;

		public static int mask_bellow_expanded_bar = 2131363029;

		public static int progress_bar = 2131363354;

		public static int progress_circular = 2131363358;

		public static int splash_fragment = 2131363595;

		public static int splash_label = 2131363596;

		public static int splash_label_1 = 2131363597;

		public static int splash_label_2 = 2131363598;

		public static int splash_label_3 = 2131363599;

		public static int splash_label_4 = 2131363600;

		public static int splash_label_version = 2131363601;

		public static int splash_logo = 2131363602;

		public static int splash_logo_2 = 2131363603;

		public static int widget_accept_cookie = 2131364613;

		private id() {
		}
	}
}
