/*
 * Copies selected layout and view id values from the generated R class into static fields grouped
 * by kind, so code in this package can refer to them through UiResources. The fields are plain
 * static ints rather than final constants, so each value is read from R when its nested class is
 * initialized. The outer class and both nested classes have private constructors, which stop other
 * classes from creating instances.
 */
package be.evvaria.meridianbet.ui;

import be.evvaria.meridianbet.R;

public final class UiResources {

	private UiResources() {
	}

	/**
	 * Layout resource ids for the activity screens.
	 */
	public static final class layout {

		public static int activity_drawer_layout = R.layout.activity_drawer_layout;

		public static int activity_main = R.layout.activity_main;

		private layout() {
		}
	}

	/**
	 * View ids; apart from progress_bar, each field has the same name as the R.id entry it copies.
	 */
	public static final class id {

		public static int app_bar_layout = R.id.app_bar_layout;

		public static int bottom_bar = R.id.bottom_bar;

		public static int button_chat = R.id.button_chat;

		public static int button_ticket = R.id.button_ticket;

		public static int constraint_layout_activity = R.id.constraint_layout_activity;

		public static int content = R.id.content;

		public static int drawerLayout = R.id.drawerLayout;

		public static int drawer_left = R.id.drawer_left;

		public static int drawer_right = R.id.drawer_right;

		public static int embedded_chat_window = R.id.embedded_chat_window;

		public static int expanded_bottom_bar_group = R.id.expanded_bottom_bar_group;

		public static int expanded_bottom_bar_widget = R.id.expanded_bottom_bar_widget;

		public static int forbidden_layout = R.id.forbidden_layout;

		public static int frame_layout = R.id.frame_layout;

		public static int group_home = R.id.group_home;

		public static int group_splash = R.id.group_splash;

		public static int mask_above_expanded_bar = R.id.mask_above_expanded_bar;

		public static int mask_bellow_expanded_bar = R.id.mask_bellow_expanded_bar;

		/**
		 * This is the only field whose name differs from its source, which is
		 * R.id.layout_stateful_item_progress_bar.
		 */
		public static int progress_bar = R.id.layout_stateful_item_progress_bar;

		public static int progress_circular = R.id.progress_circular;

		public static int splash_fragment = R.id.splash_fragment;

		public static int splash_label = R.id.splash_label;

		public static int splash_label_1 = R.id.splash_label_1;

		public static int splash_label_2 = R.id.splash_label_2;

		public static int splash_label_3 = R.id.splash_label_3;

		public static int splash_label_4 = R.id.splash_label_4;

		public static int splash_label_version = R.id.splash_label_version;

		public static int splash_logo = R.id.splash_logo;

		public static int splash_logo_2 = R.id.splash_logo_2;

		public static int widget_accept_cookie = R.id.widget_accept_cookie;

		private id() {
		}
	}
}
