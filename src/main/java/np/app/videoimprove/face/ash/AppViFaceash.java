/*
 * Application face for the ash look: it gives the host framework resource paths, languages,
 * features, images and window setup, and it switches global settings of shared controls. The
 * constructor registers the languages and writes those global settings. initFromContext later
 * reads the chosen skin from the stored options and sets the dialog icons; the stylesheet, header
 * and image getters then delegate to that skin. initAppWrap reads the main stage and its
 * RootScene, moves the tab headers into the toolbar, makes the borderless window draggable and
 * sets the header image.
 */
package np.app.videoimprove.face.ash;

import java.io.InputStream;
import java.net.URL;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.image.Image;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import np.app.fixflick.FxApp;
import np.app.fixflick.RootScene;
import np.app.fixflick.control.LplPreviewDialog;
import np.app.fixflick.control.filterpanels.FilterPanelBase;
import np.app.fixflick.control.filterpanels.SubPanel;
import np.app.fixflick.view.PresetListCell;
import np.app.videoimprove.face.ash.borderless.RootSceneBorderless;
import np.app.videoimprove.face.ash.control.ToolbarAsh;
import np.app.videoimprove.face.ash.wrap.AshAppWrap;
import np.app.videoimprove.face.ash.wrap.AshKeyInfoVi;

import org.op.opencv.CvLib;
import org.op.tools.app.AppFace;
import org.op.tools.app.AppLanguages;
import org.op.tools.app.ContextFactory;
import org.op.tools.app.IAppCustomKeyInfo;
import org.op.tools.app.IAppFeatures;
import org.op.tools.app.IAppWrap;
import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;
import org.op.tools.db.options.AppOptionsStore;
import org.op.tools.fx.FxTools;
import org.op.tools.fx.JavaFxApplication;
import org.op.tools.fx.WindowDrag;
import org.op.tools.fx.controls.ColorPickerWithCustom;
import org.op.tools.fx.controls.controlsfx.RangeSliderSkinAshConst;
import org.op.tools.fx.dialogs.AlertDialog;
import org.op.tools.fx.dialogs.PseudoModalDialog;
import org.op.tools.misc.ResourceLoader;
import org.op.tools.os.OsTools;
import org.op.video.filter.FilterWatermarkBetaDemoConsts;
import org.op.video.processor.ffmpeg.execute.FfBaseExecutor;

public class AppViFaceash extends AppFace {

	/**
	 * Classpath root for all face resources; it ends with a slash because paths are appended
	 * directly to it.
	 */
	protected static final String BASE_VI = "/np/app/videoimprove/face/ash/";

	private final AppLanguages knownLanguages = new AppLanguages();

	private final IAppWrap appwrap = new AshAppWrap();
	protected final FxTools fxTools = FxTools.getInstance(ContextFactory.getRoot());

	/**
	 * Starts as the default skin until initFromContext replaces it from the stored options, so
	 * getters called earlier return default-skin paths.
	 */
	private AppSkin skin = AppSkinFactory.getDefault();

	public AppViFaceash() {
		new AppViFaceLang().initLanguages(this.knownLanguages);
		// customize assigns static fields on shared classes, so constructing a face changes those
		// settings for the whole application.
		customize();
	}

	/**
	 * Rewrites resource paths in a style string from the default skin's folder to the current
	 * skin's folder; with the default skin active the string is returned unchanged.
	 */
	public String adjustPathsForSkin(String style) {

		if (isDefaultSkin())
			return style;

		AppSkin defaultSkin = AppSkinFactory.getDefault();
		String defFldr = defaultSkin.getBaseFolder();
		String skinFldr = this.skin.getBaseFolder();

		// The replace is skipped when the string already names the skin folder. The skin folder
		// starts with the default folder (BASE_VI + "customskins/light/" begins with BASE_VI), so
		// replacing again would nest customskins/light/ twice.
		if (!style.contains(skinFldr)) {
			style = style.replace(defFldr, skinFldr);
		}
		return style;
	}

	/**
	 * Sets process-wide switches and styles on shared library classes: no OpenCV ffmpeg, no
	 * watermarks, flat dialog panes, cyan selected labels, 20-pixel preview icons, no preset
	 * deletion, a custom colour picker layout, and FxLoadStylizerAsh as the FxTools load stylizer.
	 */
	protected void customize() {
		CvLib.ALLOW_OCV_FFMPEG = false;
		FilterWatermarkBetaDemoConsts.NO_WATERMARKS = true;
		// The inline CSS uses the looked-up colours -basecolor-dark and -linecolor-light, which
		// only resolve if the loaded stylesheets define them.
		PseudoModalDialog.CSS_PANE_ROOT = "-fx-background-color: -basecolor-dark;"
				+ "-fx-background-radius:0;"
				+ "-fx-border-radius:0;"
				+ "-fx-border-color:-linecolor-light;"
				+ "-fx-effect: dropshadow( three-pass-box, rgba(0,0,0,0.4) , 5, 0.25 , 2, 2 );";

		FilterPanelBase.CSS_SELECTED_LBL = "-fx-text-fill: -cyan;";
		SubPanel.CSS_SELECTED_LBL = "-fx-text-fill: -cyan;";

		LplPreviewDialog.IMG_JP_FIT_HEIGHT = 20;
		LplPreviewDialog.IMG_JP_FIT_WIDTH = 20;

		PresetListCell.CAN_DELETE_LPL_PRESET = false;

		FxTools.FX_LOAD_STYLIZER = new FxLoadStylizerAsh(ContextFactory.getRoot());

		ColorPickerWithCustom.FXML = "/np/app/videoimprove/face/ash/fxml/ColorPickerWithCustomAsh.fxml";

		OsTools ot = new OsTools(ContextFactory.getRoot());
		// Only on Windows does ffmpeg execution get an explicit fallback directory.
		if (ot.isOsWindows()) {
			FfBaseExecutor.EXPLICIT_FALLBACK_PATH = "E:\\Data\\Dev\\__ProjectsAndWorkspaces\\eclipse\\_tools\\ffmpeg_411_dana_disablegpl\\x64\\";
		}
	}

	/**
	 * Reads the third-party notice text through FxApp's class loader; on any failure the exception
	 * is logged and its message becomes the dialog text instead.
	 */
	@Override
	public String getAboutDialogText() {
		try {
			final InputStream res = FxApp.class.getResourceAsStream(this.getThirdPartyTxtFile());
			return new ResourceLoader(ContextFactory.getRoot()).getString(res);
		} catch (Exception ex) {
			ContextFactory.getRoot().log(ex);
			return ex.getMessage();
		}
	}

	@Override
	public IAppWrap getAppWrap() {
		return this.appwrap;
	}

	/**
	 * Returns null when the box image resource is missing, because getResource then yields null
	 * and the dereference fails inside the try.
	 */
	@Override
	public Image getBoxImage() {
		try {
			final URL resource = getClass().getResource(BASE_VI + "img/box.png");
			return new Image(resource.toExternalForm());
		} catch (Exception ex) {
			return null;
		}
	}

	@Override
	public String[] getBundleNames() {
		return new String[] { "np.app.videoimprove.face.ash.bundles.bundle" };
	}

	/**
	 * The five stylesheet getters forward to the current skin, so their results change once
	 * initFromContext has picked a skin.
	 */
	@Override
	public String getCssFileApp() {
		return this.skin.getCssFileApp();
	}

	@Override
	public String getCssFileBase() {
		return this.skin.getCssFileBase();
	}

	@Override
	public String getCssFileOsMac() {
		return this.skin.getCssFileOsMac();
	}

	@Override
	public String getCssFileOsWin() {
		return this.skin.getCssFileOsWin();
	}

	@Override
	public String[] getCssFileResolutionFileName() {
		return this.skin.getCssFileResolutionFileName();
	}

	@Override
	protected IAppCustomKeyInfo getCustomKeyInfo() {
		return new AshKeyInfoVi();
	}

	@Override
	public String getCustomRangeSlider3Skin() {
		return "org.op.tools.fx.controls.controlsfx.RangeSlider3SkinAsh";
	}

	@Override
	public String getCustomRangeSliderSkin() {
		return "org.op.tools.fx.controls.controlsfx.RangeSliderSkinAsh";
	}

	/**
	 * A new features object is created on each call; it holds no instance state, so separate
	 * instances behave the same.
	 */
	@Override
	public IAppFeatures getFeatures() {
		return new AppFeaturesAsh();
	}

	/**
	 * Picks the HD header image on screens at HD resolution or below and the 4k image otherwise; a
	 * failed cast of the running app or any other error is logged and yields null.
	 */
	@Override
	public Image getHeaderImage() {

		try {
			final JavaFxApplication fxapp = (JavaFxApplication) ContextFactory.getRoot().getApp();
			if (fxapp.isScreenResHdOrSmaller()) {
				return getImage(getHeaderImageHd());
			} else {
				return getImage(getHeaderImage4k());
			}
		} catch (Exception ex) {
			ContextFactory.getRoot().log(ex);
		}
		return null;
	}

	protected String getHeaderImage4k() {
		return this.skin.getHeaderImage4k();
	}

	protected String getHeaderImageHd() {
		return this.skin.getHeaderImageHd();
	}

	/**
	 * A missing path makes getResource return null; the NullPointerException is caught and null is
	 * returned rather than thrown.
	 */
	public Image getImage(String path) {
		try {
			return new Image(getClass().getResource(path).toExternalForm());
		} catch (Exception ex) {
			return null;
		}
	}

	@Override
	public AppLanguages getKnownLanguages() {
		return this.knownLanguages;
	}

	@Override
	protected String[] getPathsFxml() {
		return new String[] { BASE_VI + "fxml/" };
	}

	public String[] getPathsImg() {
		return this.skin.getPathsImg();
	}

	@Override
	public String[] getPathsRes() {
		return new String[] { BASE_VI + "res/" };
	}

	@Override
	public String getPropFileMac() {
		return BASE_VI + "appoptions_mac.properties";
	}

	@Override
	public String getPropFileWin() {
		return BASE_VI + "appoptions_win.properties";
	}

	@Override
	public String getPublisher() {
		return "Examplesoft";
	}

	/**
	 * Sets a minimum stage size of 900 by 600 before wrapping the stage and parent in a borderless
	 * root scene; the casts require a JavaFX Stage and Parent.
	 */
	@Override
	public Object getRootScene(IContext ctx, Object stage, Object parent) {
		final Stage stStage = (Stage) stage;
		stStage.setMinHeight(600);
		stStage.setMinWidth(900);
		return new RootSceneBorderless(ctx, stStage, (Parent) parent);
	}

	public AppSkin getSkin() {
		return this.skin;
	}

	/**
	 * The undecorated style removes the system title bar, and initWindowDrag checks for exactly
	 * this style before it enables dragging by the toolbar.
	 */
	@Override
	public Object getStageStyle() {
		return StageStyle.UNDECORATED;
	}

	protected String getThirdPartyTxtFile() {
		return BASE_VI + "res/thirdparty.txt";
	}

	@Override
	public String getWatermarkBeta() {
		return BASE_VI + "img/lqd-watermark-beta.png";
	}

	@Override
	public String getWatermarkDemo() {
		return BASE_VI + "img/lqd-watermark-trial.png";
	}

	/**
	 * The visuals are adjusted after the base initialization and reach the main stage and its
	 * toolbar through the running app.
	 */
	@Override
	public void initAppWrap(JavaApplication app, String lang, String dir) {
		super.initAppWrap(app, lang, dir);
		initVisuals();
	}

	/**
	 * Reads option 84 from the stored options as the skin name; unknown or missing values give the
	 * default skin.
	 */
	@Override
	public void initFromContext(IContext ctx) {

		final String skinName = AppOptionsStore.getInstance(ctx)
				.getOption(84);
		this.skin = AppSkinFactory.getSkin(skinName);

		// Only a custom skin (non-empty id) swaps the range slider stylesheets, turning ".css"
		// into the skin suffix, e.g. "x.css" becomes "x_light.css" for the light skin.
		if (this.skin.getCustomSkinId().length() > 0) {
			final String suffix = "_" + skin.getCustomSkinId() + ".css";

			RangeSliderSkinAshConst.CSS_RANGESLIDER_HIRESIMG = RangeSliderSkinAshConst.CSS_RANGESLIDER_HIRESIMG.replace(".css",
					suffix);
			RangeSliderSkinAshConst.CSS_RANGESLIDER_LORESIMG = RangeSliderSkinAshConst.CSS_RANGESLIDER_LORESIMG.replace(".css",
					suffix);
		}

		AlertDialog.IMG_ERROR = new Image(getImageResource("popup_error.png").toExternalForm());
		AlertDialog.IMG_ASK = new Image(getImageResource("popup_question.png").toExternalForm());
		AlertDialog.IMG_INFO = new Image(getImageResource("popup_info.png").toExternalForm());
		AlertDialog.IMG_WARN = new Image(getImageResource("popup_info.png").toExternalForm());

		LplPreviewDialog.IMG_JP_COLOR = new Image(getImageResource("edit_exposure_norm.png").toExternalForm());
		LplPreviewDialog.IMG_JP_EFFECT = new Image(getImageResource("edit_effect_norm.png").toExternalForm());
		LplPreviewDialog.IMG_JP_SHARP = new Image(getImageResource("edit_sharpen_norm.png").toExternalForm());
		LplPreviewDialog.IMG_JP_TILTSHIFT = new Image(getImageResource("edit_tilt_norm.png").toExternalForm());

	}

	/**
	 * Reaches the header ImageView through the main stage's RootScene and ToolbarAsh; a failing
	 * cast or any other error is logged and leaves the header unchanged.
	 */
	private void initHeaderImage() {
		try {
			final Stage mainStage = ((FxApp) ContextFactory.getRoot().getApp()).getMainStage();
			RootScene rs = (RootScene) mainStage.getScene();
			ToolbarAsh tba = (ToolbarAsh) rs.getToolbar();
			tba.fxImgTitle.setImage(getHeaderImage());

		} catch (Exception ex) {
			ContextFactory.getRoot().log(ex);
		}
	}

	private void initVisuals() {
		initWindowDrag();
		initHeaderImage();
	}

	/**
	 * Acts only on an undecorated main stage: the tab pane's header area moves into the toolbar's
	 * tab box, and the title image, tab box and button box become handles for dragging the window.
	 */
	protected void initWindowDrag() {
		final Stage mainStage = ((FxApp) ContextFactory.getRoot().getApp()).getMainStage();
		if (mainStage.getStyle().equals(StageStyle.UNDECORATED)) {
			RootScene rs = (RootScene) mainStage.getScene();
			ToolbarAsh tba = (ToolbarAsh) rs.getToolbar();
			// move the tab headers into the toolbar
			if (null != rs.getViewTabs()) {
				Node tabheaderarea = rs.getViewTabs().fxTabPane.lookup(".tab-header-area");
				// Adding the node here detaches it from the tab pane, since a JavaFX node can have
				// only one parent.
				tba.fxHbTabs.getChildren().add(tabheaderarea);
			}
			// the undecorated window is moved by dragging the toolbar parts
			WindowDrag wd = new WindowDrag(mainStage);
			wd.addDraggableNode(tba.fxImgTitle);
			wd.addDraggableNode(tba.fxHbTabs);
			wd.addDraggableNode(tba.fxHBoxButtons);
		}
	}

	/**
	 * Compares classes, not instances, because the factory returns a new object on every call; a
	 * fresh default skin is created just for this comparison.
	 */
	public boolean isDefaultSkin() {
		return this.skin.getClass().equals(AppSkinFactory.getDefault().getClass());
	}

	@Override
	public boolean isShowMenuOnlineHelp() {
		return false;
	}

}
