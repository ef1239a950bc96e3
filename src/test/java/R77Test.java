/*
 * Tests the R77 sketch by running it in an AWT Frame and sending synthetic mouse, key and wheel
 * events straight to its handlers. After each event the test waits, either for a set number of
 * frames or until the sketch stops looping, and then checks public fields and screen pixels. start
 * has to run first in every windowed test, and close tears the window down after each one. The
 * last three tests build R77 without a window and call Button, P and incCam directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

import processing.core.PApplet;
import processing.core.PConstants;

/** Drives the real sketch in a window, as R77.main starts it; run under Xvfb. */
public class R77Test {

	/**
	 * Tolerance for float comparisons of positions and angles.
	 */
	static final float E = 0.01f;
	/**
	 * These are modifier masks, not button numbers; mouse maps RIGHT to BUTTON3 and any other mask
	 * to BUTTON1.
	 */
	static final int LEFT = InputEvent.BUTTON1_DOWN_MASK, RIGHT = InputEvent.BUTTON3_DOWN_MASK;

	Frame frame;
	R77 app;

	/**
	 * init starts the sketch's own thread, so the loop waits until setup has applied its size
	 * (defaultSize cleared) or the sketch has finished. Only then are the frame and canvas sized,
	 * with a 10-pixel margin around the canvas and 30 pixels above it.
	 */
	R77 start() throws Exception {
		frame = new Frame();
		frame.setLayout(null);
		app = new R77();
		frame.add(app);
		app.init();
		while (app.defaultSize && !app.finished) {
			Thread.sleep(5);
		}
		frame.setSize(app.width + 20, app.height + 40);
		app.setBounds(10, 30, app.width, app.height);
		frame.setVisible(true);
		idle();
		return app;
	}

	@After
	public void close() {
		// app stays null when start was never reached, so tests that build R77 directly skip the
		// teardown.
		if (app != null) {
			app.stop();
			frame.dispose();
		}
	}

	/** Waits until the sketch has drawn its last frames and called noLoop(). */
	void idle() throws Exception {
		// looping is private in PApplet, so it is read by reflection to see when noLoop has taken
		// effect.
		Field looping = PApplet.class.getDeclaredField("looping");
		looping.setAccessible(true);
		long end = System.currentTimeMillis() + 30000;
		// Requiring two frames keeps a sketch that has not drawn yet from counting as idle; the
		// 30-second deadline bounds the wait.
		while ((app.frameCount < 2 || looping.getBoolean(app)) && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		Thread.sleep(150);
		// Only this check fails on timeout; frames below just returns silently.
		assertFalse("sketch kept looping", looping.getBoolean(app));
	}

	/**
	 * Counts frames from the current frameCount, so n is relative to now.
	 */
	void frames(int n) throws Exception {
		int target = app.frameCount + n;
		long end = System.currentTimeMillis() + 30000;
		while (app.frameCount < target && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
	}

	void mouse(int id, int x, int y, int mask) {
		int button = mask == RIGHT ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
		MouseEvent e = new MouseEvent(app, id, System.currentTimeMillis(), mask, x, y, 1, false, button);
		if (id == MouseEvent.MOUSE_PRESSED) {
			// AWT moves the pointer there first; a press alone leaves mouseX where it was
			for (int i = 0; i < 2; i++) {
				app.mouseMoved(new MouseEvent(app, MouseEvent.MOUSE_MOVED, e.getWhen(), 0, x, y, 0, false));
			}
			// Any id other than pressed or dragged falls through to a release.
			app.mousePressed(e);
		} else if (id == MouseEvent.MOUSE_DRAGGED) {
			app.mouseDragged(e);
		} else {
			app.mouseReleased(e);
		}
	}

	/** A drag while the button is held is queued and taken after the next frame. */
	void drag(int x, int y) throws Exception {
		mouse(MouseEvent.MOUSE_DRAGGED, x, y, LEFT);
		frames(2);
	}

	/**
	 * Two frames pass between press and release so the sketch handles the press while the button
	 * is still held.
	 */
	void click(int x, int y, int mask) throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, x, y, mask);
		frames(2);
		mouse(MouseEvent.MOUSE_RELEASED, x, y, mask);
		idle();
	}

	void key(int code, char c) throws Exception {
		app.keyPressed(new KeyEvent(app, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, c));
		idle();
	}

	void wheel(int steps) throws Exception {
		MouseWheelEvent e = new MouseWheelEvent(app, MouseEvent.MOUSE_WHEEL, System.currentTimeMillis(), 0,
				300, 300, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, steps);
		// Calls the sketch's first registered wheel listener directly, bypassing AWT dispatch;
		// steps is the wheel rotation, at (300,300).
		app.getMouseWheelListeners()[0].mouseWheelMoved(e);
		idle();
	}

	int[] rgb(int x, int y) {
		int c = app.get(x, y);
		// Unpacks the packed pixel into red, green and blue bytes; alpha is dropped.
		return new int[] { c >> 16 & 0xFF, c >> 8 & 0xFF, c & 0xFF };
	}

	@Test
	public void startBuildsTheSampleAndDrawsTheControls() throws Exception {
		start();
		assertEquals(720, app.width);
		assertEquals(600, app.height);
		for (int i = 0; i < 1300; i++) {
			// Every one of the 1300 grains starts with a tilt within plus or minus maxS.
			assertTrue(Math.abs(app.p[i].sX) <= app.maxS);
		}
		// the second copy maps the first segment (150,0)-(192,25) to (2400,150)-(2375,192)
		assertEquals(2387.5f, app.p[325].x, E);
		assertEquals(171f, app.p[325].y, E);
		// p[0], p[325], p[650] and p[975] open the four 325-grain copies, and the same point lands
		// at 171 or 2400-171 on either axis.
		assertEquals(171f, app.p[0].x, E);
		assertEquals(2387.5f, app.p[650].y, E);
		assertEquals(2400 - 171f, app.p[975].x, E);

		Set<Integer> greys = new HashSet<Integer>();
		// 44 samples across row 300 must be near grey (red within 4 of blue) and show more than
		// five distinct shades.
		for (int x = 250; x < 470; x += 5) {
			int[] c = rgb(x, 300);
			assertTrue(Math.abs(c[0] - c[2]) < 4);
			greys.add(c[0]);
		}
		assertTrue("sample shades " + greys, greys.size() > 5);
		int[] map = rgb(app.width - 10, 10);
		// The top-right corner, where the map sits, and a point left of the joystick centre must
		// both be clearly blue.
		assertTrue(map[2] > 100 && map[2] > map[0] + 80);
		int[] joy = rgb(app.joyX - 40, app.joyY);
		assertTrue(joy[2] > 100 && joy[2] > joy[0] + 80);
		// each button against the bar beside it
		for (int[] x : new int[][] { { 40, 10 }, { 310, 250 }, { 680, 710 } }) {
			// Each button's red channel at y 580 must differ by more than 10 from the bar pixel
			// beside it.
			assertTrue(Math.abs(rgb(x[0], 580)[0] - rgb(x[1], 580)[0]) > 10);
		}
	}

	@Test
	public void draggingTurnsTheView() throws Exception {
		start();
		mouse(MouseEvent.MOUSE_PRESSED, 300, 300, LEFT);
		float th = app.th, fi = app.fi;
		drag(336, 330);
		// A 36-pixel move across the 720-wide window is 1/20 of a turn, scaled by ro/1800, with ro
		// at 3500; the 30-pixel vertical move lowers fi in the same way.
		assertEquals(th + PApplet.TWO_PI * 36 / 720 * 3500 / 1800, app.th, E);
		assertEquals(fi - PApplet.TWO_PI * 30 / 600 * 3500 / 1800, app.fi, E);
		app.ro = 100;
		th = app.th;
		drag(372, 330);
		// With ro at 100 the scale is expected to be 300/1800, so the factor does not fall below
		// 300.
		assertEquals(th + PApplet.TWO_PI * 36 / 720 * 300 / 1800, app.th, E);
		mouse(MouseEvent.MOUSE_RELEASED, 372, 330, LEFT);
		idle();
	}

	@Test
	public void mapSetsTheFocusAndResetsTheAngle() throws Exception {
		start();
		mouse(MouseEvent.MOUSE_PRESSED, 600, 30, LEFT);
		// The map's x sets focY and its y sets focX, each as a fraction of 2400: x 600 is 19 of
		// 138 pixels, and y 30 is 89 of 118 counted upward.
		assertEquals(19 / 138f * 2400, app.focY, E);
		assertEquals(89 / 118f * 2400, app.focX, E);
		drag(700, 100);
		assertEquals(119 / 138f * 2400, app.focY, E);
		assertEquals(19 / 118f * 2400, app.focX, E);
		mouse(MouseEvent.MOUSE_RELEASED, 700, 100, LEFT);
		idle();

		app.th = 1;
		app.fi = 2;
		// A right click on the map restores the default angles, th PI and fi 0.7.
		click(650, 60, RIGHT);
		assertEquals(PApplet.PI, app.th, E);
		assertEquals(0.7f, app.fi, E);
	}

	@Test
	public void joystickPansTheFocusWithinTheSample() throws Exception {
		start();
		app.focY = 2380;
		mouse(MouseEvent.MOUSE_PRESSED, app.joyX + 50, app.joyY, LEFT);
		frames(3);
		mouse(MouseEvent.MOUSE_RELEASED, app.joyX + 50, app.joyY, LEFT);
		idle();
		// Three frames of pushing right from focY 2380 reach the 2400 edge and stop there, while
		// focX stays near 1200.
		assertEquals(2400, app.focY, E);
		assertEquals(1200, app.focX, 1);
		assertTrue(app.mx > 72);

		// A right click on the joystick recentres both the focus and the knob.
		click(app.joyX, app.joyY, RIGHT);
		assertEquals(1200, app.focX, E);
		assertEquals(1200, app.focY, E);
		assertEquals(70, app.mx, E);
		assertEquals(60, app.my, E);
	}

	@Test
	public void arrowKeysPanTheFocus() throws Exception {
		start();
		key(KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
		// UP adds 20 to focX and RIGHT adds 20 to focY; DOWN and LEFT undo them.
		assertEquals(1220, app.focX, E);
		key(KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		assertEquals(1220, app.focY, E);
		key(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
		key(KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		assertEquals(1200, app.focX, E);
		assertEquals(1200, app.focY, E);
	}

	@Test
	public void zoomKeysAndWheelMoveRoWithinBounds() throws Exception {
		start();
		key(KeyEvent.VK_PAGE_UP, KeyEvent.CHAR_UNDEFINED);
		// PAGE_UP takes 50 off ro and PAGE_DOWN adds 50, clamped to 50 and 15000.
		assertEquals(3450, app.ro, E);
		key(KeyEvent.VK_PAGE_DOWN, KeyEvent.CHAR_UNDEFINED);
		assertEquals(3500, app.ro, E);
		app.ro = 80;
		key(KeyEvent.VK_PAGE_UP, KeyEvent.CHAR_UNDEFINED);
		assertEquals(50, app.ro, E);
		app.ro = 14980;
		key(KeyEvent.VK_PAGE_DOWN, KeyEvent.CHAR_UNDEFINED);
		assertEquals(15000, app.ro, E);

		wheel(2);
		// Two wheel steps from 15000 give 15100 (50 per step), while a negative step is still
		// floored at 50.
		assertEquals(15100, app.ro, E);
		app.ro = 60;
		wheel(-1);
		assertEquals(50, app.ro, E);
	}

	@Test
	public void slashAndCtrlTiltTheGrainsAnew() throws Exception {
		start();
		for (int[] k : new int[][] { { KeyEvent.VK_SLASH, '/' }, { KeyEvent.VK_CONTROL, KeyEvent.CHAR_UNDEFINED } }) {
			float[] before = new float[1300];
			for (int i = 0; i < 1300; i++) {
				before[i] = app.p[i].sX;
			}
			int[] shot = app.get().pixels.clone();
			key(k[0], (char) k[1]);
			int changed = 0;
			for (int i = 0; i < 1300; i++) {
				assertTrue(Math.abs(app.p[i].sX) <= app.maxS);
				assertEquals(app.s[i], app.p[i].sX, 0);
				changed += app.p[i].sX != before[i] ? 1 : 0;
			}
			// A new random tilt matches the old one only rarely, so more than 1250 of the 1300
			// grains must differ, each copied into s, and the picture must change.
			assertTrue(changed > 1250);
			assertFalse(java.util.Arrays.equals(shot, app.get().pixels));
		}
	}

	@Test
	public void keysOneAndTwoSwitchTheWalls() throws Exception {
		start();
		key('2', '2');
		assertEquals(2, app.lid);
		key('1', '1');
		assertEquals(1, app.lid);
	}

	@Test
	public void teoriaTurnsItsFourPages() throws Exception {
		start();
		// nx and px are the next and previous buttons, placed relative to the theory panel at
		// (72,45).
		int nx = 72 + 500, px = 72 + 80, by = 45 + 455;
		click(90, 580, LEFT);
		assertTrue(app.teoria.isSelected());
		assertEquals(1, app.teo);
		click(nx, by, LEFT);
		assertEquals(2, app.teo);
		// Entering page 2 sets th to -PI/4, and on that page the x key leaves th unchanged.
		assertEquals(-PApplet.PI / 4, app.th, E);
		app.th = 1;
		key(KeyEvent.VK_X, 'x');
		assertEquals(1, app.th, E);
		click(nx, by, LEFT);
		assertEquals(3, app.teo);
		// Page 3 sets ro to 2200 and fi to 0.0001.
		assertEquals(2200, app.ro, E);
		assertEquals(0.0001f, app.fi, 1e-5);
		click(px, by, LEFT);
		assertEquals(2, app.teo);
		assertEquals(-PApplet.PI / 4, app.th, E);
		click(nx, by, LEFT);
		click(nx, by, LEFT);
		assertEquals(4, app.teo);
		// The button on page 4 selects controlst; next on the last page closes the theory panel,
		// and previous on page 1 does too.
		click(72 + 290, 45 + 450, LEFT);
		assertTrue(app.controlst.isSelected());
		click(nx, by, LEFT);
		assertFalse(app.teoria.isSelected());

		click(90, 580, LEFT);
		assertEquals(1, app.teo);
		click(px, by, LEFT);
		assertFalse(app.teoria.isSelected());
	}

	@Test
	public void creditsHidesTheOtherPanelsUntilVoltar() throws Exception {
		start();
		click(630, 580, LEFT);
		assertTrue(app.credits.isSelected());
		click(90, 580, LEFT);
		// While credits is open, clicks on the theory and controls buttons select nothing.
		click(360, 580, LEFT);
		assertFalse(app.teoria.isSelected());
		assertFalse(app.controls.isSelected());
		click(630, 580, LEFT);
		assertFalse(app.credits.isSelected());
	}

	@Test
	public void controlsMoreInfoShowsTheoryPageFour() throws Exception {
		start();
		click(360, 580, LEFT);
		assertTrue(app.controls.isSelected());
		// The more-info button sits at (485,475) inside the controls panel at (144,105), and it
		// jumps the theory to page 4.
		click(144 + 485, 105 + 475, LEFT);
		assertTrue(app.maisinfo.isSelected());
		assertEquals(4, app.teo);
		click(360, 580, LEFT);
		assertFalse(app.controls.isSelected());
		assertFalse(app.maisinfo.isSelected());
	}

	@Test
	public void spaceClosesEveryPanel() throws Exception {
		start();
		app.teoria.Select();
		app.teo = 4;
		app.controlst.Select();
		// One space closes both open panels together.
		key(KeyEvent.VK_SPACE, ' ');
		assertFalse(app.teoria.isSelected());
		assertFalse(app.controlst.isSelected());
		for (R77.Button b : new R77.Button[] { app.controls, app.credits }) {
			b.Select();
			key(KeyEvent.VK_SPACE, ' ');
			assertFalse(b.isSelected());
		}
	}

	@Test
	public void buttonTogglesOnLeftPressInside() {
		R77 r = new R77();
		// An off-screen JAVA2D graphics lets the Button draw without a window.
		r.g = r.createGraphics(200, 200, PConstants.JAVA2D);
		R77.Button b = r.new Button(r.g, 10, 20, 100, 100, 40, 20, "a", "b", 0);
		r.mouseButton = PConstants.LEFT;
		// Points (130,125) and (90,111) lie inside the button, and each press-release pair toggles
		// selection.
		b.mousePressed(130, 125);
		assertTrue(b.isPressed());
		b.mouseReleased();
		assertTrue(b.isSelected());
		b.mousePressed(90, 111);
		b.mouseReleased();
		assertFalse(b.isSelected());

		// A press one pixel right of the first press is outside, and a right press inside is
		// ignored.
		b.mousePressed(131, 120);
		b.mouseReleased();
		assertFalse(b.isSelected());
		r.mouseButton = PConstants.RIGHT;
		b.mousePressed(110, 120);
		b.mouseReleased();
		assertFalse(b.isSelected());
	}

	@Test
	public void pieceFacesFromItsSlope() {
		R77 r = new R77();
		// With a zero tilt the piece is flat: its normal points straight up, the top ring is at z
		// 0 and the bottom at -50.
		R77.P piece = r.new P(0, 0, 0, 0, 100, 0, 50, 15, 15, 0);
		assertEquals(0, piece.vN.x, 1e-6);
		assertEquals(0, piece.vN.y, 1e-6);
		assertEquals(1, piece.vN.z, 1e-6);
		for (int i = 0; i <= piece.pts; i++) {
			assertEquals(0, piece.vertices[0][i].z, 1e-6);
			assertEquals(-50, piece.vertices[1][i].z, 1e-6);
		}
		piece.setS(1);
		piece.calcPts();
		assertEquals(50, piece.h, 0);
		assertEquals(-50, piece.vertices[1][3].z, 1e-6);
		// setS(1) followed by calcPts tilts only the top: vertex 0 rises to 25, the bottom stays
		// at -50 and the normal leaves vertical.
		assertEquals(25, piece.vertices[0][0].z, 1e-4);
		assertNotEquals(1, piece.vN.z, 1e-3);
	}

	@Test
	public void incCamKeepsTheFocusOnTheSample() {
		R77 r = new R77();
		r.focX = 2390;
		r.focY = 2390;
		// A negative step moves the focus up and a large positive one moves it down, and each axis
		// is clamped to 0 through 2400.
		r.incCam(-100, -100);
		assertEquals(2400, r.focX, 0);
		assertEquals(2400, r.focY, 0);
		r.incCam(5000, 5000);
		assertEquals(0, r.focX, 0);
		assertEquals(0, r.focY, 0);
	}
}
