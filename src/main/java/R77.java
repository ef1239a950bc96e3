/*
 * Renders an interactive 3D scene of 1300 capsule-shaped pieces spread over a 2400 by 2400 ground
 * square, with overlay panels, a minimap and an on-screen joystick. setup builds the off-screen
 * layers, the buttons and the pieces; iniPilindros lists one 1200 by 1200 quadrant and copies it
 * into four orientations. Each draw renders Main from a spherical camera (distance ro, azimuth th,
 * polar angle fi) aimed at focX/focY, then draws the minimap, the joystick, the bottom bar, the
 * buttons and whichever panel is selected. The input handlers change the shared camera fields, use
 * the locked flags to keep one drag bound to the widget where it began, and set dd and call
 * loop(), because draw calls noLoop once it is idle. Buttons are toggles whose selected state
 * decides which panel is shown, and showTeoria pages through four screens using next and prev.
 */
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PGraphics;
import processing.core.PImage;
import processing.core.PVector;

/**
 * Processing sketch whose camera, lock and panel state all live in fields shared by draw, the
 * input callbacks and the inner classes Button and P, which read those fields directly.
 */
public class R77 extends PApplet {

	/**
	 * Total number of pieces; the four loops in iniPilindros fill indices 0 to 1299 in blocks of
	 * 325, and draw calls p[i].draw() for every index below this count.
	 */
	int Npil = 1300;
	P[] p = new P[Npil];

	/**
	 * Images loaded in setup and drawn only by the credits and theory panels.
	 */
	PImage metalog;
	PImage plogo;

	/**
	 * Main is the window-sized 3D scene layer, Camxy the minimap and Joy the joystick disc; draw
	 * repaints all three every frame, and the panels reuse them as thumbnails.
	 */
	PGraphics Main, Camxy, Joy;
	PGraphics Status;
	/**
	 * Vertical gradient strip built once in setup and drawn at the bottom behind the three main
	 * buttons; its height also marks the bottom-bar region that mouseDragged locks with locked4.
	 */
	PImage barra;
	PImage rotacao, mouse, seta, mouseL, lupa, arrows;



	/**
	 * Fonts loaded in setup; Button.display always uses verd at size 16, and showTeoria uses verdS
	 * and verdSS for body text and small print.
	 */
	PFont verd,verdS,verdSS;
	/**
	 * Set to 1200 by iniPilindros; doubled, they give the 2400 extent that the mirrored copies
	 * reach, and setup reads w again to place two buttons.
	 */
	int w;
	int h;
	/**
	 * Piece endpoint tables: piece n keeps its start at index 2n and its end at 2n+1, while r is
	 * indexed by n alone; s holds one slope per piece for all Npil pieces.
	 */
	int[] x, y, z, r;
	float[] s;
	int n;
	/**
	 * Toggle buttons: teoria, credits and controls sit on the bottom bar, next and prev page
	 * through the theory panel, controlst opens the controls overlay from theory page 4, and
	 * maisinfo shows theory page 4 from the controls panel.
	 */
	Button credits, teoria, next, prev, controls,controlst;
	Button maisinfo;

	/**
	 * locked1 marks a rotation drag, locked2 a minimap drag, locked3 a joystick drag and locked4 a
	 * drag that began on the bottom bar; mouseDragged sets one, and mouseReleased clears them all
	 * together with mpress and mdrag.
	 */
	boolean locked1, locked2, locked3, locked4, mpress, mdrag;
	/**
	 * ro, th and fi place the eye on a sphere around (focX, focY, 0); mx and my are the minimap
	 * crosshair in map pixels, with my counted from the bottom; tx and ty are the per-frame
	 * joystick step; jX and jY are the knob position inside the Joy layer.
	 */
	float ro, fi, th, mx, my, tx, ty, ancX, ancY, focX, focY, jX, jY;
	/**
	 * teo is the current theory page from 1 to 4; dd counts the frames left before draw stops
	 * looping; joyX and joyY are the joystick centre in window pixels.
	 */
	int roamW, roamH, gradH, statH, statW, joyRad, joyX, joyY, teo, dd;
	/**
	 * Holds the squared distance from the joystick centre to the mouse, not a plain distance.
	 */
	float joyMod;
	/**
	 * Holds the eye position relative to the focus point; draw rewrites it every frame, and each P
	 * measures its shading angle against it.
	 */
	PVector vC; // Vetor Observador
	/**
	 * lightsmode picks one of three light setups in draw and decides whether P sets its own fill
	 * colours; lid is how many faces P draws (1 for the top face only, 2 adds the side wall and
	 * the bottom face) and is switched by the keys '1' and '2'.
	 */
	int lightsmode, lid;

	/**
	 * Creates the layers, fonts, images, pieces and buttons; iniPilindros must run before the
	 * buttons are built because controlst and maisinfo read w for their x positions.
	 */
	public void setup() {
		smooth();
		frameRate(30);
		size(720, 600);

		roamW = 140;
		roamH = 120;
		statW = width;
		statH = 20;
		gradH = 20;
		// For a 720 by 600 window the joystick centre comes out at (660, 480): 720 - 60, and 600 -
		// 20 - 60 - 40.
		joyRad = 60;
		joyX = width - joyRad;
		joyY = height - statH - joyRad - 40;
		mpress = false;
		locked4 = false;
		locked3 = false;
		locked2 = false;
		locked1 = false;

		// Each wheel notch is passed as a signed step count to mouseWheel, which changes the zoom
		// distance ro.
		addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent e) {
				mouseWheel(e.getWheelRotation());
			}
		});

		lid = 1;		
		verd = loadFont("Verdana-20.vlw");
		verdS = loadFont("Verdana-15.vlw");
		verdSS = loadFont("Verdana-8.vlw");
		
		// The minimap is a 140 by 120 2D layer and the joystick a 120 by 120 layer, both
		// composited over Main in draw.
		Camxy = createGraphics(roamW, roamH, P2D);
		Status = createGraphics(statW, statH, P2D);
		Joy = createGraphics(2 * joyRad, 2 * joyRad, P3D);
		Main = createGraphics(width, height, P3D);
		// Initial view: with ro 3500, th π and fi 0.7, the eye sits about (-2255, 0, 2677) from
		// the focus, since sin 0.7 is about 0.644 and cos 0.7 about 0.765.
		ro = 3500;
		th = PI;
		fi = 0.7f;

		// The focus starts at the centre of the 2400 square and the crosshair at the centre of the
		// map, so the two agree before any input.
		focX = 1200;
		focY = 1200;
		mx = roamW / 2;
		my = roamH / 2;
		vC = new PVector(0, 0, 0);

		// Also fills s via setAngle(false) before any P is built, since each piece's constructor
		// reads its slope from s.
		iniPilindros();

		// The row stride in the loop below is width, which equals barra.width here because the
		// strip is created window-wide.
		barra = createImage(width, 50, ARGB);
		barra.loadPixels();
		for (int y = 0; y < barra.height; y++) {
			for (int x = 0; x < barra.width; x++) {
				int loc = x + y * width;
				// Alpha is mapped from the row index over the 50-pixel height into 0 to 300, so
				// the strip is clear at its top and grows opaque toward the window's bottom edge.
				barra.pixels[loc] = color(200, 240, 255,
						map(y, 0, barra.height, 0, 300));
			}
		}
		barra.updatePixels();

		teo = 1;
		metalog = loadImage("metalog1.jpg");
		plogo = loadImage("plogo.png");
		rotacao = loadImage("rotation.png");
		seta = loadImage("arrow.png");
		mouse = loadImage("mouses.png");
		mouseL = loadImage("mouse.png");
		lupa = loadImage("lupa.png");
		arrows = loadImage("arrows.png");
		// Arguments are: layer, hit-test offsets dx and dy, centre x and y, width and height, the
		// label shown when not selected, the label shown when selected, and the colour; the
		// bottom-bar buttons use zero offsets because they are drawn without any translation.
		teoria = new Button(g, 0, 0, 90, height - 20, 140, 30, "Teoria",
				"Voltar", color(80, 150, 230, 100));
		credits = new Button(g, 0, 0, width - 90, height - 20, 140, 30,
				"Cr\u00e9ditos", "Voltar", color(80, 150, 230, 100));
		controls = new Button(g, 0, 0, width / 2, height - 20, 140, 30,
				"Controles", "Voltar", color(80, 150, 230, 100));
		// The offset (72, 45) equals the translation that showTeoria applies for a 720 by 600
		// window, (720 - 576) / 2 and (600 - 480) / 2 - 15, so clicks line up with where the
		// button is drawn inside that panel.
		next = new Button(g, 0.1f * width, 0.1f * height - 15, 500, 455, 40,
				30, ">>", ">>", color(100, 100));
		prev = new Button(g, 0.1f * width, 0.1f * height - 15, 80, 455, 40, 30,
				"<<", "<<", color(100, 100));
		// Here w is already 1200 from iniPilindros, so x is 1200 / 4 - 10 = 290 in panel
		// coordinates.
		controlst = new Button(g, 0.1f * width, 0.1f * height - 15, w / 4 - 10, 450, 120, 25,
				"Controles", "Fechar", color(50, 255, 10, 100));
		// The offset (144, 105) matches the showControls translation, (720 - 432) / 2 and (600 -
		// 360) / 2 - 15; x is 1200 / 2 - 115 = 485.
		maisinfo = new Button(g, 0.2f * width, 0.2f * height - 15, w / 2 - 115,
				475, 140, 30, "+ info", "- info", color(50, 255, 10, 100));

		lightsmode = 0;
	}

	/**
	 * Paints the layers back to front: scene, minimap, joystick, bar, buttons, then the open
	 * panels; at the end it decides whether to keep looping.
	 */
	public void draw() {

		Main.beginDraw();
		Main.background(0);

		// The eye is the focus plus the spherical offset; the up vector (0, 0, -sin fi) shrinks
		// toward zero as fi approaches 0, which is why showTeoria uses 0.0001 rather than 0 for
		// its top-down view.
		Main.camera(focX + ro * cos(th) * sin(fi), focY + ro * sin(th) * sin(fi),
				ro * cos(fi), focX, focY, 0, 0, 0, -sin(fi));

		// The same offset without the focus; P.draw compares each top-face normal with it.
		vC.set(ro * cos(th) * sin(fi), ro * sin(th) * sin(fi), ro * cos(fi));

		// Mode 0 adds default lights plus a grey point light at the eye; in this mode P also sets
		// its own fill from the viewing angle.
		if (lightsmode == 0) {
			Main.lights();
			Main.pointLight(80, 80, 80, focX + ro * cos(th) * sin(fi), focY + ro
					* sin(th) * sin(fi), ro * cos(fi));
		}

		if (lightsmode == 1) {
			Main.spotLight(250, 250, 250, focX + ro * cos(th) * sin(fi), focY
					+ ro * sin(th) * sin(fi), ro * cos(fi), -cos(th) * sin(fi),
					-sin(th) * sin(fi), -ro * cos(fi), PI / 2, 1);
		}

		if (lightsmode == 2) {
			Main.pointLight(255, 255, 255, focX + ro * cos(th) * sin(fi), focY + ro
					* sin(th) * sin(fi), ro * cos(fi));
		}


		// Each P draws into Main through its pg field, so this loop must stay between
		// Main.beginDraw and Main.endDraw.
		for (int i = 0; i < Npil; i++) {
			p[i].draw();
		}
		Main.endDraw();
		image(Main, 0, 0);

		Camxy.beginDraw();
		Camxy.background(0, 70, 200, 180);
		// The north arrow is drawn first, so the crosshair lands on top of it.
		north(th);

		// The crosshair is clamped only here, so incCam can push mx past the map edge and the mark
		// still stays visible at the border.
		mx = constrain(mx, 1, roamW - 1);
		my = constrain(my, 1, roamH - 1);
		Camxy.stroke(255);
		Camxy.strokeWeight(2);
		// my is counted upward from the bottom of the map, so it is flipped back into the layer's
		// downward y axis.
		Camxy.translate(mx, roamH - my);
		Camxy.line(-5, 0, 5, 0);
		Camxy.line(0, -5, 0, 5);

		Camxy.endDraw();
		image(Camxy, width - roamW, 0);

		// The joystick moves the camera only during a left-button drag that mouseDragged has
		// locked to it; a click without a drag leaves mdrag false.
		if (mpress && mdrag && locked3 && (mousePressed && (mouseButton == LEFT))) {

			println((mouseX - joyX) * (mouseX - joyX) + (mouseY - joyY)
					* (mouseY - joyY));
			// Squared distance is compared with the squared limit below, so no square root is
			// needed for the inside test.
			joyMod = (mouseX - joyX) * (mouseX - joyX) + (mouseY - joyY)
					* (mouseY - joyY);

			// Within 50 pixels (joyRad - 10) the knob follows the mouse; adding joyRad converts
			// the offset from the centre into Joy-layer coordinates.
			if (joyMod < (joyRad - 10) * (joyRad - 10)) {
				jX = (mouseX - joyX) + joyRad;
				jY = (mouseY - joyY) + joyRad;
			}

			else {
				// Outside that radius the offset is scaled onto the 50-pixel circle: a mouse 80 px
				// to the right gives jX = 80 / 80 * 50 + 60 = 110.
				jX = (mouseX - joyX) / sqrt(joyMod) * (joyRad - 10) + joyRad;
				jY = (mouseY - joyY) / sqrt(joyMod) * (joyRad - 10) + joyRad;
			}
			// The step is proportional to the raw offset, so 30 px right gives tx = 30 * 50 / 60 =
			// 25 per frame; ty is negated because screen y grows downward, and the step repeats
			// every frame while the button is held.
			tx = ((mouseX - joyX) * 50) / joyRad;
			ty = -((mouseY - joyY) * 50) / joyRad;
			incCam(tx, ty);

		}

		else {
			// With no joystick drag the knob returns to the centre of the disc.
			jX = joyRad;
			jY = joyRad;
		}

		Joy.beginDraw();
		Joy.noStroke();
		// A near-zero alpha background, so earlier frames are not fully cleared from the layer.
		Joy.background(255, 1);
		Joy.fill(50, 160, 255);
		Joy.ellipse(joyRad, joyRad, 2 * joyRad, 2 * joyRad);
		Joy.fill(110, 200, 255);
		Joy.stroke(110, 200, 255, 180);
		Joy.strokeWeight(10);
		Joy.line(joyRad, joyRad, jX, jY);
		Joy.noStroke();
		Joy.ellipse(jX, jY, 20, 20);
		Joy.ellipse(joyRad, joyRad, 10, 10);
		Joy.endDraw();
		// The joystick is composited at 150 alpha, and noTint follows so later images are not
		// tinted.
		tint(255, 150);
		image(Joy, joyX - joyRad, joyY - joyRad);
		noTint();


		image(barra, 0, height - barra.height);

		// Each bottom button is hidden while one of the other two panels is open, so an open panel
		// shows only its own button with the second label.
		if (!credits.isSelected() && !controls.isSelected()) {
			teoria.display();

		}
		
		if (!teoria.isSelected() && !controls.isSelected()) {
			credits.display();

		}
		
		if (!credits.isSelected() && !teoria.isSelected()) {
			controls.display();

		}
		

		if (credits.isSelected()) {
			showCredits();
		}

		// While the theory panel is closed and maisinfo is not selected, teo resets to 1, so
		// reopening the panel starts at the first page.
		if (teoria.isSelected()) {
			showTeoria();
		}

		else if (!maisinfo.isSelected()){
			teo = 1;}

		
		if (controls.isSelected()) {
			showControls();
		}

		else {
			// maisinfo can stay selected only while the controls panel is open.
			maisinfo.unSelect();
		}
		
		// Overlay opened from theory page 4; it is drawn after the theory panel so it sits on top.
		if (controlst.isSelected()) {
			showControls();
		}

		// maisinfo forces page 4 each frame and draws the theory panel over the controls panel.
		if(maisinfo.isSelected()){
			teo=4;
			showTeoria();
		}	

		// The handlers set dd to 2; frames then run with dd 2 → 1 and 1 → 0, and the third frame
		// calls noLoop. While the mouse is held, mpress keeps the loop running so the joystick
		// keeps moving.
		if (dd < 1 && !mpress) {
			noLoop();
		} else {
			dd--;
		}

	}

	/**
	 * Moves the focus in the ground plane relative to the camera azimuth, with ty along the view
	 * and tx sideways. For example, at th = π the result is focY += tx and focX += ty. The
	 * crosshair moves by the same amounts divided by about 2400 / 140 for mx and 2400 / 120 for
	 * my, so mx follows focY and my follows focX.
	 */
	public void incCam(float tx, float ty) {

		mx = mx + (-ty * sin(th) - tx * cos(th)) / 17.2f;
		my = my + (-ty * cos(th) + tx * sin(th)) / 20;
		focY += -ty * sin(th) - tx * cos(th);
		focX += -ty * cos(th) + tx * sin(th);
		// The focus is kept inside the 0 to 2400 square; the crosshair is clamped separately in
		// draw.
		if (focX > 2400){
			focX = 2400;}
		if (focX < 0) {
			focX = 0;}
		if (focY > 2400) {
			focY = 2400;}
		if (focY < 0) {
			focY = 0;}

	}

	/**
	 * Maps a minimap position to the focus with the same axis pairing as incCam: x goes to focY
	 * and y goes to focX. The map centre (70, 60) gives focY = 69 / 138 * 2400 = 1200 and focX =
	 * 59 / 118 * 2400 = 1200.
	 */
	public void translateCam(float xT, float yT) {

		float vX = constrain(xT, 1, roamW - 1);
		focX = map(constrain(yT, 1, roamH - 1), 1, roamH - 1, 0, 2400);
		focY = map(vX, 1, roamW - 1, 0, 2400);

	}

	/**
	 * Draws a seven-vertex arrow, 5 units per step, rotated about the map centre by angle; the
	 * push/pop pairs keep the crosshair transform and style that follow in draw unchanged.
	 */
	public void north(float angle) {
		int size = 5;
		Camxy.pushMatrix();
		Camxy.pushStyle();
		Camxy.fill(0, 150);
		Camxy.noStroke();
		Camxy.translate(roamW / 2, roamH / 2);
		Camxy.rotate(angle);

		Camxy.beginShape();
		Camxy.vertex(0, 4 * size);
		Camxy.vertex(3 * size, 0);
		Camxy.vertex(1.5f * size, 0);
		Camxy.vertex(1.5f * size, -4 * size);
		Camxy.vertex(-1.5f * size, -4 * size);
		Camxy.vertex(-1.5f * size, 0);
		Camxy.vertex(-3 * size, 0);
		Camxy.endShape(CLOSE);

		Camxy.popStyle();
		Camxy.popMatrix();
	}

	/**
	 * The branches are tried in order and the first match wins; once a lock flag is set, later
	 * drag events stay in the same branch even after the cursor leaves the widget.
	 */
	public void mouseDragged() {
		mdrag = true;

		// Minimap branch: the cursor is inside the top-right map rectangle, or a map drag is
		// already under way, and neither rotation nor joystick holds the lock.
		if (((mouseX > (width - roamW) && mouseY < roamH) || locked2)
				&& !locked1 && !locked3) {
			if (mousePressed && (mouseButton == LEFT)) {
				locked2 = true;
				// The mouse is converted to map pixels, with y flipped to count from the bottom,
				// before the focus is moved.
				mx = mouseX - (width - roamW);
				my = roamH - mouseY;
				translateCam(mx, my);
			}
		} else if (sqrt((mouseX - joyX) * (mouseX - joyX) + (mouseY - joyY)
				* (mouseY - joyY)) < joyRad
				&& !locked1
				&& !locked2) {
			// Only takes the lock; the joystick step itself is applied every frame in draw.
			locked3 = true;
		} else if (!locked1 && !locked2 && !locked3 && mouseY > height - barra.height) {
			// Claims drags that start on the bottom bar so pressing the buttons does not rotate
			// the view.
			locked4 = true;
		} else if (!locked2 && !locked3 && !locked4
				&& (!(teoria.isSelected() && mouseX > 0.1f * width
						&& mouseX < 0.9f * width && mouseY > 0.1f * height - 15
						&& mouseY < 0.9f * height - 15)
				|| (mousePressed && (mouseButton == RIGHT)))) {
			// Rotation is refused while the theory panel is open and the cursor is inside its box,
			// unless the right button is used, matching the page 4 text.
			locked1 = true;

			// Scaling by ro makes rotation faster when zoomed out; the floor of 300 keeps it
			// usable up close. For example, 72 px of sideways drag at ro 3500 turns th by 2π * 0.1
			// * 3500 / 1800 ≈ 1.22 rad, while at ro 100 the same drag turns it by only 0.105 rad.
			float dragRo = (ro > 300) ? ro : 300;

			th += TWO_PI * (mouseX - pmouseX) / width * dragRo / 1800;
			fi += -TWO_PI * (mouseY - pmouseY) / height * dragRo / 1800;

		}

		// Any drag schedules at least two more frames.
		dd = 2;
		loop();
	}

	public void mousePressed() {
		// Runs the drag logic first, so a single click already moves the focus on the minimap or
		// takes a lock; mpress is set after it.
		mouseDragged();
		mpress = true;
		loop();

		// A right click on the minimap restores the starting view angles.
		if (mouseX > width - roamW && mouseY < roamH && mousePressed && (mouseButton == RIGHT)) {
			th = PI;
			fi = 0.7f;
		}

		// A right click inside the joystick disc recentres both the focus and the crosshair.
		if (((mouseX - joyX) * (mouseX - joyX) + (mouseY - joyY) * (mouseY - joyY)) < (joyRad * joyRad)
				&& mousePressed && (mouseButton == RIGHT)) {
			focY = 1200;
			focX = 1200;
			mx = roamW / 2;
			my = roamH / 2;
		}

		// Button routing repeats the visibility rules in draw, so a hidden bottom button cannot
		// change state.
		if (!credits.isSelected() && !controls.isSelected()) {
			teoria.mousePressed(mouseX, mouseY);
		}
		if (!teoria.isSelected() && !controls.isSelected()) {
			credits.mousePressed(mouseX, mouseY);
		}
		if (!credits.isSelected() && !teoria.isSelected()) {
			controls.mousePressed(mouseX, mouseY);
		}
		// controlst takes clicks only while the theory panel shows page 4, where it is drawn.
		if (teoria.isSelected() && teo == 4) {
			controlst.mousePressed(mouseX, mouseY);
		}
		if (controls.isSelected()) {
			maisinfo.mousePressed(mouseX, mouseY);
		}
		// next and prev receive every press; only showTeoria reads their selection and clears it.
		next.mousePressed(mouseX, mouseY);
		prev.mousePressed(mouseX, mouseY);
	}

	/**
	 * Clears every lock and releases every button; a button changes state here only if it was in
	 * the pressed state.
	 */
	public void mouseReleased() {
		locked1 = false;
		locked2 = false;
		locked3 = false;
		locked4 = false;
		mpress = false;
		mdrag = false;

		// Releases all seven buttons, including next and prev, so whichever one was pressed
		// completes its toggle.
		teoria.mouseReleased();
		credits.mouseReleased();
		controls.mouseReleased();
		controlst.mouseReleased();
		next.mouseReleased();
		prev.mouseReleased();
		maisinfo.mouseReleased();

		dd = 2;
		loop();
	}

	public void keyPressed() {
		// Coded keys (arrows, Control, paging) are read from keyCode; plain characters are read
		// from key.
		if (key == CODED) {
			println("))))" + keyCode);

			// Arrow keys move the focus 20 units per press through incCam; at th = π, UP raises
			// focX by 20.
			if (keyCode == UP) {
				incCam(0, 20);
			}
			if (keyCode == DOWN) {
				incCam(0, -20);
			}
			if (keyCode == LEFT) {
				incCam(-20, 0);
			}
			if (keyCode == RIGHT) {
				incCam(20, 0);
			}
			// Control and '/' both give every piece a new random slope.
			if (keyCode == CONTROL) {
				setAngle(true);
			}
			// Zoom by 50 per press, kept between 50 and 15000.
			if (keyCode == KeyEvent.VK_PAGE_UP) {
				ro = ro - 50;
				if (ro < 50) {
					ro = 50;
				}
			}
			if (keyCode == KeyEvent.VK_PAGE_DOWN) {
				ro = ro + 50;
				if (ro > 15000) {
					ro = 15000;
				}

			}

		} else {
			if (key == '/') {
				setAngle(true);
			}
			if (key == '1') {
				lid = 1;
			}
			if (key == '2') {
				lid = 2;
			}
			// Space closes the three main panels and the overlay; maisinfo then drops in the next
			// draw because controls is no longer selected.
			if (key == ' ') {
				credits.unSelect();
				teoria.unSelect();
				controls.unSelect();
				controlst.unSelect();
			}
		}

		// Every key press schedules at least two more frames.
		dd = 2;
		loop();
	}

	
	/**
	 * Set once the camera preset for the current theory page has been applied; next and prev clear
	 * it so the new page applies its own preset.
	 */
	boolean runonce = false;
	/**
	 * Draws a static credits panel over the scene in window coordinates; it reads no state other
	 * than the fonts and the logo image.
	 */
	public void showCredits() {

		float px, py, size;


		// Local w and h hide the fields: the panel is 710 by 550 and is translated to (5, 10).
		int h = height - 50;
		int w = width - 10;
		float off=14;


		pushMatrix();




		fill(0xFF, 120);
		translate((width-w)/2,(height-h)/2-15);

		fill(255, 220);
		noStroke();
		rect(0, 0, w, h);

		// Text starts 8% down the panel (44 px), and each labelled block advances by three lines
		// of the 14-point font, 42 px.
		px = 15;
		py = h*.08f;

		fill(0);
		textAlign(CENTER);
		textFont(verd, 16);
		text("CRÉDITOS", w/2,20);




		textAlign(LEFT);
		textFont(verd, off);


		text("Desenvolvimento:", px, py);
		text("Carlos Souza Lima (aluno do 3º ano do Curso de Engenharia Mecânica,\nEscola Politécnica da Universidade de São Paulo - SP, Brasil)", px + 130, py);
		py += off*3;
		text("Orientação:", px, py);
		text("Helena Ramos Pereira (Departamento de Engenharia Metalúrgica e\nde Materiais,Escola Politécnica da Universidade de São Paulo - SP, Brasil)", px + 130, py);
		py += off*3;

		text("Texto:", px, py);
		text("Carlos Souza Lima",px + 130, py);
		text("Ultima Modificação: 04/04/2012", px + 405, py);
		py += off*3;

		text("Colaboração:", px, py);
		text("Marcos Teixeira (UI Objects)", px + 130, py);
		text("Plataforma:", px + 405, py);
		text("Processing v.1.2.1", px + 495, py);
		// Positioned in panel coordinates, 30 px above the current baseline.
		image(plogo, 650, py-30);
		
		size = 15;
		
		textFont(verd, size);
		// From here on spacing follows size: 45 px before this heading and 18 px below each
		// heading.
		py += size*3;
		text("Sobre a Animação:", px, py);

		textFont(verd, size);
		py += size*1.2f;
		text("A simulação \"Metalografia\" foi desenvolvida no contexto do projeto 'Animações para \nDisciplinas Introdutórias de Ciência e Engenharia dos Materiais', integrante do 'Programa \nEnsinar com Pesquisa' da Pró-Reitoria de Graduação da Universidade de São Paulo, à qual \nexpressamos agradecimento pela concessão da bolsa de Iniciação Científica.\n(Projeto 2882 -2011).",
								px, py);

		// Skips eight lines to clear the five-line paragraph above.
		py += size*8;
		size = 15;
		textFont(verd, size);
		fill(1, 43, 77);
		text("Sobre o Processing:", px, py);

		textFont(verd, size);
		py += size*1.2f;
		text("Processing é uma linguagem de programação e ambiente de desenvolvimento opensource, \nmultiplataforma, concebido para artes eletrônicas e comunidades de desenho visual \nbaseado em Java, que conta com o compartilhamento de códigos e bibliotecas entre\nusuários em uma comunidade online. Foi iniciado em 2001 por Casey Reas e Ben Fry,\npesquisadores do MIT (Intituto de Tecnologia de Massachussets, Cambridge-MA, EUA),\ne disponibilizado gratuitamente como software livre no site 'processing.org', onde é\npossível fazer download e encontrar diversas referências para seu uso.",
							px, py);

		fill(0);


		textFont(verd, size);
		// Skips ten lines to clear the seven-line paragraph above.
		py += size*10;
		text("Referências:", px, py);
		text("CALLISTER, William D Jr. Ciência e Engenharia de Materiais -\nUma Introdução. 7ª ed. São Paulo: LTC, 2008",px + 115, py);



		py += size*2;


		popMatrix();


	} 
	
	/**
	 * Each wheel notch changes ro by 50; only the lower bound of 50 is applied here, while
	 * PAGE_DOWN also caps ro at 15000.
	 */
	public void mouseWheel(int delta){
  		ro+=50*delta;
  		if(ro<50)ro=50;
  		dd=2;
  		loop();
	}

	/**
	 * Rectangular toggle button drawn centred at (x, y) on its layer with bevelled edges. A click
	 * changes BStateFlag from 0 or 1 to 2 (pressed), and the release then settles it on the
	 * opposite of its previous state.
	 */
	class Button {

		PGraphics layer;

		float x, y;


		String BText1;
		String BText2;
		int BColour;

		float SAlpha;  

		int ContentColour;

		/**
		 * 0 is up, 1 is selected and 2 is held down; WasBSelected records whether the button was
		 * selected before the current press, so the release can invert it.
		 */
		int BStateFlag;
		boolean WasBSelected;

		int shade, light, plateau, selected;

		float BWidth;
		float BHeight;

		int fontsize;


		/**
		 * Stores geometry and labels and derives the bevel colours once; SetBGColour only stores a
		 * new colour, so SetColours must run again for the bevels to follow it.
		 */
		Button(PGraphics g, float dxoffset, float dyoffset, float BX, float BY, float BW, float BH, String Text1, String Text2, int colour) {
			x = BX; 
			y = BY; 

			BWidth = BW;
			BHeight  = BH;

			BStateFlag = 0;
			WasBSelected = false;


			BText1 = Text1;
			BText2 = Text2;

			layer=g;
			this.dxoffset =dxoffset;
			this.dyoffset=dyoffset;
			BColour = colour; 


			SAlpha = 0xFF;


			SetColours();
		}

		public void SetColours() {


			// Worked values for colour (80, 150, 230): the shade is 80% of the way from black,
			// (64, 120, 184), and the light is 20% white plus 80% colour, (115, 171, 235); both
			// keep the original alpha.
			plateau = BColour;

			shade = lerpColor(0xFF000000, BColour, .8f);
			shade = color(red(shade), green(shade), blue(shade), alpha(BColour));
			light = lerpColor(0xFFFFFFFF, BColour, .8f);
			light = color(red(light), green(light), blue(light), alpha(BColour));


			// The inverted RGB of the colour, fully opaque; it is used only as a tint while the
			// button is pressed.
			selected = color(0xFF-red(BColour),0xFF-green(BColour),0xFF-blue(BColour)); 
		}

		/**
		 * Paints the face, then two bevel strips of width bevel; rectMode CENTER is set on the
		 * layer without a style push, so callers should wrap it as display does.
		 */
		public void DisplayColours() {

			layer.noStroke();

			layer.fill(plateau);
			
			layer.rectMode(CENTER);
			layer.rect(x, y, BWidth, BHeight);


			// The top-left strip is light when up (raised) and shade when selected (sunken); while
			// pressed it is 90% shade tinted with selected.
			switch(BStateFlag) {

				case(0):
					layer.fill(light);

					break;

				case(1):
					layer.fill(shade);

					break;

				case(2):
					layer.fill(lerpColor(selected,shade,0.9f));

					break;
			}

			// top and left bevel
			layer.beginShape(TRIANGLE_STRIP);
			layer.vertex(x + BWidth / 2 - bevel, y - BHeight / 2 + bevel);  
			layer.vertex(x + BWidth / 2, y - BHeight / 2);   
			layer.vertex(x - BWidth / 2 + bevel, y - BHeight / 2 + bevel);
			layer.vertex(x - BWidth / 2, y - BHeight / 2);
			layer.vertex(x - BWidth / 2 + bevel, y + BHeight / 2 - bevel);
			layer.vertex(x - BWidth / 2, y + BHeight / 2);   
			layer.endShape();



			// The bottom-right strip takes the opposite colour, completing the raised or sunken
			// look.
			switch(BStateFlag) {

				case(0):
					layer.fill(shade);

					break;

				case(1):
					layer.fill(light);

					break;

				case(2):

					layer.fill(lerpColor(selected,light,0.9f));

					break;
			}


			// bottom and right bevel
			layer.beginShape(TRIANGLE_STRIP);	

			layer.vertex(x - BWidth / 2 + bevel, y + BHeight / 2 - bevel);
			layer.vertex(x - BWidth / 2, y + BHeight / 2);

			layer.vertex(x + BWidth / 2 - bevel, y + BHeight / 2 - bevel);
			layer.vertex(x + BWidth / 2, y + BHeight / 2);
			layer.vertex(x + BWidth / 2 - bevel, y - BHeight / 2 + bevel);
			layer.vertex(x + BWidth / 2, y - BHeight / 2);
			layer.endShape();


			// The base label colour is black when the face brightness is above 128 and white
			// otherwise, then blended: 20% toward shade when up, 20% toward light when selected,
			// 70% toward the face colour when pressed. A face of (80, 150, 230) has brightness
			// 230, so its label is dark.
			switch(BStateFlag) {

				case(0):


					ContentColour =  lerpColor((color((brightness(plateau) > 128) ? 0 : 255 ) ), shade,.2f);


					break;

				case(1):


					ContentColour =  lerpColor((color((brightness(plateau) > 128) ? 0 : 255 ) ), light,.2f);


					break;

				case(2):

					ContentColour =  lerpColor((color((brightness(plateau) > 128) ? 0 : 255 ) ), plateau,.7f);

					break;
			}




		}

		/**
		 * The style push keeps fill, alignment and font from leaking onto the layer; the selected
		 * label is drawn in white, overriding ContentColour.
		 */
		public void display() {
			layer.pushStyle();

			DisplayColours();

			layer.fill(ContentColour);

			layer.textAlign(CENTER, CENTER);
			layer.textFont(verd, 16);

			if (isSelected()) {

				layer.fill(0xFF);
				layer.text(BText2, x, y);

			} 

			else {
				layer.text(BText1, x, y);
			}
			layer.popStyle();

		}


		/**
		 * dxoffset and dyoffset are the translation of the layer region where the button is drawn,
		 * added back in the hit test because mouse coordinates are in window space.
		 */
		float dxoffset,dyoffset;
		float bevel = 4;
		float edgeInset = 2;

		/**
		 * A hit is a left press within half the width and half the height of the offset centre; a
		 * press while the flag is already 2 changes nothing.
		 */
		public void mousePressed(float mouseX,float mouseY) {
			float dx=abs(mouseX-(x+dxoffset));
			float dy=abs(mouseY-(y+dyoffset));
			if (mouseButton==LEFT && dx <=BWidth / 2 && dy<=BHeight / 2) {
				switch (BStateFlag) {
					case(0):

						BStateFlag = 2;
						WasBSelected = false;

						break;
					case(1):

						BStateFlag = 2;
						WasBSelected = true;

						break;
				}
			}

		}

		public void mouseReleased() {
			// A button that was selected before the press returns to 0, and any other returns to
			// 1, which completes the toggle.
			if (BStateFlag == 2) {
				BStateFlag = WasBSelected ? 0 : 1;

			}

		}

		/**
		 * Same effect as unSelect.
		 */
		public void free() {
			WasBSelected = true;
			BStateFlag = 0;

		}	


		/**
		 * Only state 1 counts, so while a selected button is held down (state 2) the panel it
		 * controls is hidden for those frames.
		 */
		public boolean isSelected() {
			if(this.BStateFlag == 1) {
				return true;
			}
			else {
				return false;
			}

		}

		public boolean wasSelected() {

			return WasBSelected;

		}

		public boolean isPressed(){
			if(this.BStateFlag == 2) {
				return true;
			}
			else {
				return false;
			}

		}



		public void Select() {
			BStateFlag = 1;
			WasBSelected = false;
		}

		public void unSelect() {
			BStateFlag = 0;
			WasBSelected = true;
		}

		public void Press() {

			BStateFlag = 2; 

		}

		/**
		 * Returns 0 for any character other than 'x', 'y', 'w' and 'h'.
		 */
		public float GetParameters(char param){
			float value = 0;
			switch (param){

				case 'x':
					value = this.x;
					break;
				case 'y':
					value = this.y;
					break;

				case 'w':
					value = this.BWidth;
					break;

				case 'h':
					value = this.BHeight;
					break;

			}

			return value;
		}

		public String GetText(){

			if(isSelected()) {
				return this.BText2;
			}
			else {
				return this.BText1;
			}


		}

		public int GetBGColour(){

			return BColour;
		}


		public void SetPosition(float BX, float BY)
		{

			this.x = BX;
			this.y = BY;

		}


		public void SetSize(float BW,float BH){
			this.BWidth=BW;
			this.BHeight=BH;
		}

		public void SetText(String buttontext1_, String buttontext2_)
		{
			this.BText1 = buttontext1_;
			this.BText2= buttontext2_;

		}

		public void SetBGColour(int colour){

			this.BColour = colour;

		}

		/**
		 * A null layer keeps the current one and updates only the offsets.
		 */
		public void SetWindow(PGraphics g,float x,float y){
			this.dxoffset=x;
			this.dyoffset=y;
			if(g!=null){
				layer=g;
			}
		}
	}
	/**
	 * Bound for random slopes: setAngle draws each from -2 to 2, so a top face rises up to 2 units
	 * per unit of local x.
	 */
	float maxS = 2;
	/**
	 * Controls panel of 432 by 360 translated to (144, 105), showing key hints, icon images and
	 * small live copies of the minimap and joystick.
	 */
	public void showControls() {

		int h = (int)(height * .6f);
		int w = (int)(width * .6f);

		int off =14; 
		int px = 0, py = 0;
		float brig = 120;


		pushMatrix();
		pushStyle();
		

		// The panel fill below uses 1.5 times brig, 180 alpha.
		fill(0xFF, brig);

		translate((width-w)/2,(height-h)/2-15);



		fill(255, brig*1.5f); 
		noStroke();
		rect(0, 0, w, h);


		fill(0);
		textAlign(CENTER);
		textFont(verd, 20);
		text("CONTROLES", w/2, 20);

		// Drawn under the panel translation, which is why maisinfo's hit offsets equal that
		// translation.
		maisinfo.display();

		px = 10;
		py = 60;
		image(arrows, px, py);

		px = 70;
		textFont(verd, 15);
		text("Translação\nda Câmera", px, py+100);

		py=200;
		px= 150;
		textAlign(LEFT);
		// Text is placed 130 px above py, so its block sits above the divider line drawn at py -
		// 10.
		text("'/' = Troca inclinação dos planos\n\n'ESPAÇO' = Fecha todas as janelas\n\n'PAGE UP' = Zoom IN\n'PAGE DOWN' = Zoom OUT", px, py-130);

		stroke(100, brig*1.5f);
		line(5, py-10, 425, py-10);

		fill(0);
		textAlign(LEFT);
		textFont(verdS, off);

		px = 80;
		image(mouseL, px, py);

		px = 145;
		py += 60;
		// Tints colour-code each icon, and the connector strokes below reuse the same colours.
		tint(155, 0, 255, brig*1.5f);
		image(lupa, px, py);

		px = 10;
		tint(127, 200, 250);
		image(rotacao, px, py);

		px = 240;
		fill(127, 250, 200, 100);
		stroke(127, 250, 200, brig*1.5f);
		rect(px, py-10, 180, 100);

		strokeWeight(4);
		noFill();
		beginShape();
			vertex(px - 90, py - 40); 
			vertex(px + 40, py - 40); 
			vertex(px + 40, py - 10); 	
		endShape();

		stroke(127, 200, 250, brig*1.5f);
		beginShape();
			vertex(px - 130, py - 30); 
			vertex(px - 183, py - 30);
			vertex(px - 183, py);
		endShape();

		stroke(155, 0, 255, brig*1.5f);
		beginShape();
			vertex(px - 110, py - 30); 
			vertex(px - 110, py + 20);
			vertex(px - 93, py + 20);
		endShape();

		noTint();
		// Thumbnails of the minimap and joystick as already drawn earlier in this frame.
		image(Camxy, px+5,py,40,35);


		tint(0xFF,brig*1.5f);
		image(Joy, px+5,py+45, 40,40);
		fill(0);

		text("Reset Angulo", px + 70, py+25);
		text("Reset Centro", px + 70, py+70);
		

		popStyle();
		popMatrix();


	}

    /**
     * Fills the endpoint, radius and slope tables for one quadrant, then builds all Npil pieces as
     * four transformed copies of the first 325 entries.
     */
    public void iniPilindros(){
        w = 1200;
        h = 1200;
        x = new int[1000];
        y = new int[1000];
        z = new int[1000];
        r = new int[1000];
        s = new float[2000];
        // n counts pieces: each block writes endpoints at 2n and 2n+1 and the radius at r[n], then
        // increments n.
        n = 0;
        //zardoia soka 
        x[2*n] = 150;
        y[2*n] = 0;
        z[2*n] = 0;
        x[2*n+1] = 192;
        y[2*n+1] = 25;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 132;
        y[2*n] = 25;
        z[2*n] = 0;
        x[2*n+1] = 190;
        y[2*n+1] = 58;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 130;
        y[2*n] = 60;
        z[2*n] = 0;
        x[2*n+1] = 185;
        y[2*n+1] = 92;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;
        
        x[2*n] = 130;
        y[2*n] = 92;
        z[2*n] = 0;
        x[2*n+1] = 182;
        y[2*n+1] = 122;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;
        
        x[2*n] = 130;
        y[2*n] = 126;
        z[2*n] = 0;
        x[2*n+1] = 180;
        y[2*n+1] = 156;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 130;
        y[2*n] = 162;
        z[2*n] = 0;
        x[2*n+1] = 178;
        y[2*n+1] = 188;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;
        
        x[2*n] = 128;
        y[2*n] = 196;
        z[2*n] = 0;
        x[2*n+1] = 172;
        y[2*n+1] = 222;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;
        
        x[2*n] = 126;
        y[2*n] = 230;
        z[2*n] = 0;
        x[2*n+1] = 160;
        y[2*n+1] = 252;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;        
        
        x[2*n] = 126;
        y[2*n] = 260;
        z[2*n] = 0;
        x[2*n+1] = 144;
        y[2*n+1] = 272;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;
        
        x[2*n] = 132;
        y[2*n] = 0;
        z[2*n] = 0;
        x[2*n+1] = 124;
        y[2*n+1] = 290;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;
        
        x[2*n] = 102;
        y[2*n] = 0;
        z[2*n] = 0;
        x[2*n+1] = 92;
        y[2*n+1] = 310;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 72;
        y[2*n] = 0;
        z[2*n] = 0;
        x[2*n+1] = 62;
        y[2*n+1] = 326;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;
        
        x[2*n] = 42;
        y[2*n] = 0;
        z[2*n] = 0;
        x[2*n+1] = 32;
        y[2*n+1] = 338;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;        
        
        x[2*n] = 12;
        y[2*n] = 0;
        z[2*n] = 0;
        x[2*n+1] = 0;
        y[2*n+1] = 344;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 0;
        y[2*n] = 362;
        z[2*n] = 0;
        x[2*n+1] = 12;
        y[2*n+1] = 348;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 0;
        y[2*n] = 416;
        z[2*n] = 0;
        x[2*n+1] = 54;
        y[2*n+1] = 328;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 6;
        y[2*n] = 464;
        z[2*n] = 0;
        x[2*n+1] = 108;
        y[2*n+1] = 300;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 42;
        y[2*n] = 458;
        z[2*n] = 0;
        x[2*n+1] = 174;
        y[2*n+1] = 254;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 88;
        y[2*n] = 442;
        z[2*n] = 0;
        x[2*n+1] = 198;
        y[2*n+1] = 270;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 128;
        y[2*n] = 434;
        z[2*n] = 0;
        x[2*n+1] = 222;
        y[2*n+1] = 288;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 166;
        y[2*n] = 430;
        z[2*n] = 0;
        x[2*n+1] = 248;
        y[2*n+1] = 302;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 200;
        y[2*n] = 430;
        z[2*n] = 0;
        x[2*n+1] = 278;
        y[2*n+1] = 312;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 234;
        y[2*n] = 432;
        z[2*n] = 0;
        x[2*n+1] = 306;
        y[2*n+1] = 320;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 268;
        y[2*n] = 434;
        z[2*n] = 0;
        x[2*n+1] = 338;
        y[2*n+1] = 324;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 304;
        y[2*n] = 436;
        z[2*n] = 0;
        x[2*n+1] = 370;
        y[2*n+1] = 330;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 338;
        y[2*n] = 438;
        z[2*n] = 0;
        x[2*n+1] = 398;
        y[2*n+1] = 342;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 372;
        y[2*n] = 438;
        z[2*n] = 0;
        x[2*n+1] = 420;
        y[2*n+1] = 360;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;
        
        x[2*n] = 414;
        y[2*n] = 426;
        z[2*n] = 0;
        x[2*n+1] = 426;
        y[2*n+1] = 404;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        //zardoia gora
        x[2*n] = 206;
        y[2*n] = 0;
        z[2*n] = 0;
        x[2*n+1] = 472;
        y[2*n+1] = 0;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 204;
        y[2*n] = 20;
        z[2*n] = 0;
        x[2*n+1] = 504;
        y[2*n+1] = 20;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 200;
        y[2*n] = 40;
        z[2*n] = 0;
        x[2*n+1] = 468;
        y[2*n+1] = 40;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 198;
        y[2*n] = 60;
        z[2*n] = 0;
        x[2*n+1] = 436;
        y[2*n+1] = 60;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 196;
        y[2*n] = 80;
        z[2*n] = 0;
        x[2*n+1] = 398;
        y[2*n+1] = 80;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 194;
        y[2*n] = 100;
        z[2*n] = 0;
        x[2*n+1] = 366;
        y[2*n+1] = 100;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 192;
        y[2*n] = 120;
        z[2*n] = 0;
        x[2*n+1] = 332;
        y[2*n+1] = 120;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 190;
        y[2*n] = 140;
        z[2*n] = 0;
        x[2*n+1] = 300;
        y[2*n+1] = 140;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 188;
        y[2*n] = 160;
        z[2*n] = 0;
        x[2*n+1] = 262;
        y[2*n+1] = 160;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 186;
        y[2*n] = 180;
        z[2*n] = 0;
        x[2*n+1] = 226;
        y[2*n+1] = 180;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 184;
        y[2*n] = 200;
        z[2*n] = 0;
        x[2*n+1] = 198;
        y[2*n+1] = 200;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        //zardoia eskerra
        x[2*n] = 544;
        y[2*n] = 40;
        z[2*n] = 0;
        x[2*n+1] = 530;
        y[2*n+1] = 72;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 528;
        y[2*n] = 30;
        z[2*n] = 0;
        x[2*n+1] = 500;
        y[2*n+1] = 90;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 510;
        y[2*n] = 20;
        z[2*n] = 0;
        x[2*n+1] = 472;
        y[2*n+1] = 110;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 482;
        y[2*n] = 30;
        z[2*n] = 0;
        x[2*n+1] = 440;
        y[2*n+1] = 128;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 454;
        y[2*n] = 48;
        z[2*n] = 0;
        x[2*n+1] = 412;
        y[2*n+1] = 144;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 426;
        y[2*n] = 64;
        z[2*n] = 0;
        x[2*n+1] = 382;
        y[2*n+1] = 162;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 398;
        y[2*n] = 80;
        z[2*n] = 0;
        x[2*n+1] = 352;
        y[2*n+1] = 180;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 362;
        y[2*n] = 100;
        z[2*n] = 0;
        x[2*n+1] = 320;
        y[2*n+1] = 198;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 332;
        y[2*n] = 120;
        z[2*n] = 0;
        x[2*n+1] = 296;
        y[2*n+1] = 218;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 304;
        y[2*n] = 138;
        z[2*n] = 0;
        x[2*n+1] = 262;
        y[2*n+1] = 234;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 276;
        y[2*n] = 152;
        z[2*n] = 0;
        x[2*n+1] = 232;
        y[2*n+1] = 254;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 244;
        y[2*n] = 168;
        z[2*n] = 0;
        x[2*n+1] = 200;
        y[2*n+1] = 270;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        x[2*n] = 214;
        y[2*n] = 188;
        z[2*n] = 0;
        x[2*n+1] = 182;
        y[2*n+1] = 260;
        z[2*n+1] = 0;
        r[n] = 11 ; n++;

        //piramidea eskerra gora
        x[2*n] = 560;
        y[2*n] = 60;
        z[2*n] = 0;
        x[2*n+1] = 610;
        y[2*n+1] = 120;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;
        
        x[2*n] = 534;
        y[2*n] = 70;
        z[2*n] = 0;
        x[2*n+1] = 636;
        y[2*n+1] = 192;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 510;
        y[2*n] = 86;
        z[2*n] = 0;
        x[2*n+1] = 618;
        y[2*n+1] = 218;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 488;
        y[2*n] = 100;
        z[2*n] = 0;
        x[2*n+1] = 598;
        y[2*n+1] = 236;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 462;
        y[2*n] = 114;
        z[2*n] = 0;
        x[2*n+1] = 576;
        y[2*n+1] = 254;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 436;
        y[2*n] = 130;
        z[2*n] = 0;
        x[2*n+1] = 550;
        y[2*n+1] = 274;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 406;
        y[2*n] = 148;
        z[2*n] = 0;
        x[2*n+1] = 528;
        y[2*n+1] = 292;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 380;
        y[2*n] = 162;
        z[2*n] = 0;
        x[2*n+1] = 504;
        y[2*n+1] = 310;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 356;
        y[2*n] = 178;
        z[2*n] = 0;
        x[2*n+1] = 480;
        y[2*n+1] = 328;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 330;
        y[2*n] = 194;
        z[2*n] = 0;
        x[2*n+1] = 454;
        y[2*n+1] = 346;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 300;
        y[2*n] = 210;
        z[2*n] = 0;
        x[2*n+1] = 430;
        y[2*n+1] = 364;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 274;
        y[2*n] = 224;
        z[2*n] = 0;
        x[2*n+1] = 364;
        y[2*n+1] = 330;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 250;
        y[2*n] = 240;
        z[2*n] = 0;
        x[2*n+1] = 316;
        y[2*n+1] = 320;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 226;
        y[2*n] = 256;
        z[2*n] = 0;
        x[2*n+1] = 274;
        y[2*n+1] = 310;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 206;
        y[2*n] = 268;
        z[2*n] = 0;
        x[2*n+1] = 220;
        y[2*n+1] = 290;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        //zardoia txikiak
        x[2*n] = 648;
        y[2*n] = 170;
        z[2*n] = 0;
        x[2*n+1] = 634;
        y[2*n+1] = 170;
        z[2*n+1] = 0;
        r[n] = 5 ; n++;
        
            x[2*n] = 662;
            y[2*n] = 160;
            z[2*n] = 0;
            x[2*n+1] = 630;
            y[2*n+1] = 160;
            z[2*n+1] = 0;
            r[n] = 5 ; n++;

                x[2*n] = 680;
                y[2*n] = 150;
                z[2*n] = 0;
                x[2*n+1] = 626;
                y[2*n+1] = 150;
                z[2*n+1] = 0;
                r[n] = 5 ; n++;

                    x[2*n] = 694;
                    y[2*n] = 140;
                    z[2*n] = 0;
                    x[2*n+1] = 620;
                    y[2*n+1] = 140;
                    z[2*n+1] = 0;
                    r[n] = 5 ; n++;

                        x[2*n] = 708;
                        y[2*n] = 130;
                        z[2*n] = 0;
                        x[2*n+1] = 616;
                        y[2*n+1] = 130;
                        z[2*n+1] = 0;
                        r[n] = 5 ; n++;

                            x[2*n] = 724;
                            y[2*n] = 120;
                            z[2*n] = 0;
                            x[2*n+1] = 610;
                            y[2*n+1] = 120;
                            z[2*n+1] = 0;
                            r[n] = 5 ; n++;

                            x[2*n] = 740;
                            y[2*n] = 110;
                            z[2*n] = 0;
                            x[2*n+1] = 602;
                            y[2*n+1] = 110;
                            z[2*n+1] = 0;
                            r[n] = 5 ; n++;

                            x[2*n] = 754;
                            y[2*n] = 100;
                            z[2*n] = 0;
                            x[2*n+1] = 598;
                            y[2*n+1] = 100;
                            z[2*n+1] = 0;
                            r[n] = 5 ; n++;

                            x[2*n] = 764;
                            y[2*n] = 90;
                            z[2*n] = 0;
                            x[2*n+1] = 592;
                            y[2*n+1] = 90;
                            z[2*n+1] = 0;
                            r[n] = 5 ; n++;

                            x[2*n] = 780;
                            y[2*n] = 80;
                            z[2*n] = 0;
                            x[2*n+1] = 584;
                            y[2*n+1] = 80;
                            z[2*n+1] = 0;
                            r[n] = 5 ; n++;

                    x[2*n] = 794;
                    y[2*n] = 70;
                    z[2*n] = 0;
                    x[2*n+1] = 576;
                    y[2*n+1] = 70;
                    z[2*n+1] = 0;
                    r[n] = 5 ; n++;

                x[2*n] = 808;
                y[2*n] = 60;
                z[2*n] = 0;
                x[2*n+1] = 568;
                y[2*n+1] = 60;
                z[2*n+1] = 0;
                r[n] = 5 ; n++;

            x[2*n] = 820;
            y[2*n] = 50;
            z[2*n] = 0;
            x[2*n+1] = 558;
            y[2*n+1] = 50;
            z[2*n+1] = 0;
            r[n] = 5 ; n++;

        x[2*n] = 840;
        y[2*n] = 40;
        z[2*n] = 0;
        x[2*n+1] = 546;
        y[2*n+1] = 40;
        z[2*n+1] = 0;
        r[n] = 5 ; n++;

    x[2*n] = 860;
    y[2*n] = 30;
    z[2*n] = 0;
    x[2*n+1] = 530;
    y[2*n+1] = 30;
    z[2*n+1] = 0;
    r[n] = 5 ; n++;

x[2*n] = 884;
y[2*n] = 20;
z[2*n] = 0;
x[2*n+1] = 514;
y[2*n+1] = 20;
z[2*n+1] = 0;
r[n] = 5 ; n++;

x[2*n] = 910;
y[2*n] = 10;
z[2*n] = 0;
x[2*n+1] = 498;
y[2*n+1] = 10;
z[2*n+1] = 0;
r[n] = 5 ; n++;

x[2*n] = 950;
y[2*n] = 0;
z[2*n] = 0;
x[2*n+1] = 470;
y[2*n+1] = 0;
z[2*n+1] = 0;
r[n] = 5 ; n++;

//piramide zabala
x[2*n] = 924;
y[2*n] = 274;
z[2*n] = 0;
x[2*n+1] = 990;
y[2*n+1] = 370;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 874;
y[2*n] = 252;
z[2*n] = 0;
x[2*n+1] = 1016;
y[2*n+1] = 458;
z[2*n+1] = 0;
r[n] = 16 ; n++;


x[2*n] = 738;
y[2*n] = 110;
z[2*n] = 0;
x[2*n+1] = 750;
y[2*n+1] = 126;
z[2*n+1] = 0;
r[n] = 16 ; n++;

//piramide barne kanpora
x[2*n] = 818;
y[2*n] = 226;
z[2*n] = 0;
x[2*n+1] = 1044;
y[2*n+1] = 556;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 716;
y[2*n] = 126;
z[2*n] = 0;
x[2*n+1] = 750;
y[2*n+1] = 174;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 770;
y[2*n] = 202;
z[2*n] = 0;
x[2*n+1] = 1056;
y[2*n+1] = 626;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 688;
y[2*n] = 144;
z[2*n] = 0;
x[2*n+1] = 1018;
y[2*n+1] = 624;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 666;
y[2*n] = 160;
z[2*n] = 0;
x[2*n+1] = 980;
y[2*n+1] = 620;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 648;
y[2*n] = 176;
z[2*n] = 0;
x[2*n+1] = 940;
y[2*n+1] = 620;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 660;
y[2*n] = 256;
z[2*n] = 0;
x[2*n+1] = 902;
y[2*n+1] = 616;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 674;
y[2*n] = 336;
z[2*n] = 0;
x[2*n+1] = 744;
y[2*n+1] = 436;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 780;
y[2*n] = 488;
z[2*n] = 0;
x[2*n+1] = 860;
y[2*n+1] = 608;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 680;
y[2*n] = 400;
z[2*n] = 0;
x[2*n+1] = 710;
y[2*n+1] = 438;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 786;
y[2*n] = 550;
z[2*n] = 0;
x[2*n+1] = 818;
y[2*n+1] = 590;
z[2*n+1] = 0;
r[n] = 16 ; n++;

//piramide barne barrura
x[2*n] = 220;
y[2*n] = 430;
z[2*n] = 0;
x[2*n+1] = 236;
y[2*n+1] = 450;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 182;
y[2*n] = 430;
z[2*n] = 0;
x[2*n+1] = 216;
y[2*n+1] = 472;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 146;
y[2*n] = 434;
z[2*n] = 0;
x[2*n+1] = 200;
y[2*n+1] = 502;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 112;
y[2*n] = 436;
z[2*n] = 0;
x[2*n+1] = 186;
y[2*n+1] = 530;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 78;
y[2*n] = 444;
z[2*n] = 0;
x[2*n+1] = 170;
y[2*n+1] = 558;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 50;
y[2*n] = 458;
z[2*n] = 0;
x[2*n+1] = 158;
y[2*n+1] = 590;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 18;
y[2*n] = 464;
z[2*n] = 0;
x[2*n+1] = 148;
y[2*n+1] = 624;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 0;
y[2*n] = 490;
z[2*n] = 0;
x[2*n+1] = 136;
y[2*n+1] = 654;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 0;
y[2*n] = 538;
z[2*n] = 0;
x[2*n+1] = 124;
y[2*n+1] = 694;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 0;
y[2*n] = 588;
z[2*n] = 0;
x[2*n+1] = 96;
y[2*n+1] = 706;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 0;
y[2*n] = 638;
z[2*n] = 0;
x[2*n+1] = 68;
y[2*n+1] = 718;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 0;
y[2*n] = 688;
z[2*n] = 0;
x[2*n+1] = 36;
y[2*n+1] = 730;
z[2*n+1] = 0;
r[n] = 16 ; n++;

x[2*n] = 0;
y[2*n] = 732;
z[2*n] = 0;
x[2*n+1] = 8;
y[2*n+1] = 740;
z[2*n+1] = 0;
r[n] = 16 ; n++;


// A bare increment skips one slot, which keeps its default zero endpoints and zero radius.
n++;

//piramide
x[2*n] = 0;
y[2*n] = 762;
z[2*n] = 0;
x[2*n+1] = 122;
y[2*n+1] = 718;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 0;
    y[2*n] = 784;
    z[2*n] = 0;
    x[2*n+1] = 124;
    y[2*n+1] = 738;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 0;
        y[2*n] = 804;
        z[2*n] = 0;
        x[2*n+1] = 128;
        y[2*n+1] = 758;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

//zardoiak bitarte scroll
n++;
x[2*n] = 22;
y[2*n] = 998;
z[2*n] = 0;
x[2*n+1] = 0;
y[2*n+1] = 970;
z[2*n+1] = 0;
r[n] = 15 ; n++;

        x[2*n] = 54;
        y[2*n] = 992;
        z[2*n] = 0;
        x[2*n+1] = 0;
        y[2*n+1] = 924;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 90;
            y[2*n] = 990;
            z[2*n] = 0;
            x[2*n+1] = 0;
            y[2*n+1] = 878;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

                x[2*n] = 122;
                y[2*n] = 984;
                z[2*n] = 0;
                x[2*n+1] = 0;
                y[2*n+1] = 830;
                z[2*n+1] = 0;
                r[n] = 15 ; n++;

                    x[2*n] = 158;
                    y[2*n] = 980;
                    z[2*n] = 0;
                    x[2*n+1] = 32;
                    y[2*n+1] = 820;
                    z[2*n+1] = 0;
                    r[n] = 15 ; n++;

                        x[2*n] = 194;
                        y[2*n] = 974;
                        z[2*n] = 0;
                        x[2*n+1] = 60;
                        y[2*n+1] = 808;
                        z[2*n+1] = 0;
                        r[n] = 15 ; n++;

x[2*n] = 134;
y[2*n] = 852;
z[2*n] = 0;
x[2*n+1] = 90;
y[2*n+1] = 798;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 136;
y[2*n] = 810;
z[2*n] = 0;
x[2*n+1] = 118;
y[2*n+1] = 788;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//piramide txiki
x[2*n] = 300;
y[2*n] = 438;
z[2*n] = 0;
x[2*n+1] = 300;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 280;
y[2*n] = 434;
z[2*n] = 0;
x[2*n+1] = 280;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 260;
y[2*n] = 434;
z[2*n] = 0;
x[2*n+1] = 260;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 240;
y[2*n] = 446;
z[2*n] = 0;
x[2*n+1] = 240;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 220;
y[2*n] = 470;
z[2*n] = 0;
x[2*n+1] = 220;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 200;
y[2*n] = 500;
z[2*n] = 0;
x[2*n+1] = 200;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 180;
y[2*n] = 544;
z[2*n] = 0;
x[2*n+1] = 180;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 160;
y[2*n] = 586;
z[2*n] = 0;
x[2*n+1] = 160;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 140;
y[2*n] = 650;
z[2*n] = 0;
x[2*n+1] = 140;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;


// Another skipped slot left at its default zeros.
n++;
x[2*n] = 300;
y[2*n] = 440;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 440;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 460;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 460;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 480;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 480;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 500;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 500;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 520;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 520;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 540;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 540;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 560;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 560;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 580;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 580;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 600;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 600;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 620;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 620;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 640;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 640;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 660;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 660;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 680;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 680;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 700;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 700;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 720;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 720;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 740;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 740;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 760;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 760;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 780;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 780;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 300;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 350;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;



//piramide txiki altura orokorrari
n++;
x[2*n] = 370;
y[2*n] = 438;
z[2*n] = 0;
x[2*n+1] = 370;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 390;
y[2*n] = 432;
z[2*n] = 0;
x[2*n+1] = 390;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 410;
y[2*n] = 424;
z[2*n] = 0;
x[2*n+1] = 410;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 430;
y[2*n] = 416;
z[2*n] = 0;
x[2*n+1] = 430;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 450;
y[2*n] = 480;
z[2*n] = 0;
x[2*n+1] = 450;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 470;
y[2*n] = 560;
z[2*n] = 0;
x[2*n+1] = 470;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 490;
y[2*n] = 636;
z[2*n] = 0;
x[2*n+1] = 490;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 510;
y[2*n] = 710;
z[2*n] = 0;
x[2*n+1] = 510;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 530;
y[2*n] = 780;
z[2*n] = 0;
x[2*n+1] = 530;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

//piramide zabalak
x[2*n] = 500;
y[2*n] = 950;
z[2*n] = 0;
x[2*n+1] = 486;
y[2*n+1] = 960;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 500;
    y[2*n] = 916;
    z[2*n] = 0;
    x[2*n+1] = 452;
    y[2*n+1] = 958;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 500;
        y[2*n] = 872;
        z[2*n] = 0;
        x[2*n+1] = 400;
        y[2*n+1] = 962;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 500;
            y[2*n] = 832;
            z[2*n] = 0;
            x[2*n+1] = 342;
            y[2*n+1] = 970;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

x[2*n] = 488;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 338;
y[2*n+1] = 944;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 448;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 316;
y[2*n+1] = 920;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 404;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 224;
y[2*n+1] = 960;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 356;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 188;
y[2*n+1] = 952;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 314;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 166;
y[2*n+1] = 934;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 268;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 150;
y[2*n+1] = 910;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 222;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 138;
y[2*n+1] = 878;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 176;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 138;
y[2*n+1] = 840;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 524;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 560;
y[2*n+1] = 1008;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 506;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 538;
y[2*n+1] = 986;
z[2*n+1] = 0;
r[n] = 15 ; n++;

        x[2*n] = 500;
        y[2*n] = 900;
        z[2*n] = 0;
        x[2*n+1] = 514;
        y[2*n+1] = 972;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;


//zirriborro txiak diamantea
x[2*n] = 428;
y[2*n] = 394;
z[2*n] = 0;
x[2*n+1] = 500;
y[2*n+1] = 310;
z[2*n+1] = 0;
r[n] = 15 ; n++;

        x[2*n] = 436;
        y[2*n] = 426;
        z[2*n] = 0;
        x[2*n+1] = 642;
        y[2*n+1] = 204;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 470;
            y[2*n] = 440;
            z[2*n] = 0;
            x[2*n+1] = 652;
            y[2*n+1] = 236;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

                x[2*n] = 508;
                y[2*n] = 440;
                z[2*n] = 0;
                x[2*n+1] = 660;
                y[2*n+1] = 270;
                z[2*n+1] = 0;
                r[n] = 15 ; n++;

                    x[2*n] = 548;
                    y[2*n] = 440;
                    z[2*n] = 0;
                    x[2*n+1] = 668;
                    y[2*n+1] = 308;
                    z[2*n+1] = 0;
                    r[n] = 15 ; n++;

                        x[2*n] = 588;
                        y[2*n] = 440;
                        z[2*n] = 0;
                        x[2*n+1] = 674;
                        y[2*n+1] = 340;
                        z[2*n+1] = 0;
                        r[n] = 15 ; n++;

x[2*n] = 630;
y[2*n] = 440;
z[2*n] = 0;
x[2*n+1] = 678;
y[2*n+1] = 384;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 668;
y[2*n] = 440;
z[2*n] = 0;
x[2*n+1] = 684;
y[2*n+1] = 420;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//hura barruan pilindroz
x[2*n] = 464;
y[2*n] = 532;
z[2*n] = 0;
x[2*n+1] = 492;
y[2*n+1] = 500;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 472;
    y[2*n] = 564;
    z[2*n] = 0;
    x[2*n+1] = 532;
    y[2*n+1] = 500;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 482;
        y[2*n] = 598;
        z[2*n] = 0;
        x[2*n+1] = 572;
        y[2*n+1] = 500;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 490;
            y[2*n] = 630;
            z[2*n] = 0;
            x[2*n+1] = 612;
            y[2*n+1] = 500;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

x[2*n] = 500;
y[2*n] = 668;
z[2*n] = 0;
x[2*n+1] = 652;
y[2*n+1] = 500;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 510;
y[2*n] = 702;
z[2*n] = 0;
x[2*n+1] = 692;
y[2*n+1] = 500;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 520;
y[2*n] = 738;
z[2*n] = 0;
x[2*n+1] = 736;
y[2*n+1] = 500;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 529;
y[2*n] = 772;
z[2*n] = 0;
x[2*n+1] = 776;
y[2*n+1] = 500;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 550;
y[2*n] = 792;
z[2*n] = 0;
x[2*n+1] = 784;
y[2*n+1] = 536;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 620;
y[2*n] = 760;
z[2*n] = 0;
x[2*n+1] = 788;
y[2*n+1] = 578;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 728;
y[2*n] = 440;
z[2*n] = 0;
x[2*n+1] = 774;
y[2*n+1] = 452;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 616;
y[2*n] = 440;
z[2*n] = 0;
x[2*n+1] = 778;
y[2*n+1] = 484;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 514;
y[2*n] = 440;
z[2*n] = 0;
x[2*n+1] = 724;
y[2*n+1] = 500;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 444;
y[2*n] = 452;
z[2*n] = 0;
x[2*n+1] = 610;
y[2*n+1] = 500;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 450;
y[2*n] = 482;
z[2*n] = 0;
x[2*n+1] = 498;
y[2*n+1] = 500;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//piram txiki barrurantz
x[2*n] = 1016;
y[2*n] = 1120;
z[2*n] = 0;
x[2*n+1] = 1024;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 992;
    y[2*n] = 1074;
    z[2*n] = 0;
    x[2*n+1] = 1006;
    y[2*n+1] = 1200;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 966;
        y[2*n] = 1044;
        z[2*n] = 0;
        x[2*n+1] = 986;
        y[2*n+1] = 1200;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 894;
            y[2*n] = 614;
            z[2*n] = 0;
            x[2*n+1] = 968;
            y[2*n+1] = 1200;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

x[2*n] = 876;
y[2*n] = 610;
z[2*n] = 0;
x[2*n+1] = 948;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 854;
y[2*n] = 606;
z[2*n] = 0;
x[2*n+1] = 928;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 834;
y[2*n] = 600;
z[2*n] = 0;
x[2*n+1] = 908;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 812;
y[2*n] = 590;
z[2*n] = 0;
x[2*n+1] = 888;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 789;
y[2*n] = 582;
z[2*n] = 0;
x[2*n+1] = 862;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//piramide bakarrak ezkerretik eskumara
x[2*n] = 250;
y[2*n] = 960;
z[2*n] = 0;
x[2*n+1] = 274;
y[2*n+1] = 960;
z[2*n+1] = 0;
r[n] = 10 ; n++;

    x[2*n] = 160;
    y[2*n] = 980;
    z[2*n] = 0;
    x[2*n+1] = 250;
    y[2*n+1] = 980;
    z[2*n+1] = 0;
    r[n] = 10 ; n++;

        x[2*n] = 0;
        y[2*n] = 1000;
        z[2*n] = 0;
        x[2*n+1] = 230;
        y[2*n+1] = 1000;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

            x[2*n] = 0;
            y[2*n] = 1020;
            z[2*n] = 0;
            x[2*n+1] = 210;
            y[2*n+1] = 1020;
            z[2*n+1] = 0;
            r[n] = 10 ; n++;

x[2*n] = 0;
y[2*n] = 1040;
z[2*n] = 0;
x[2*n+1] = 188;
y[2*n+1] = 1040;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 0;
y[2*n] = 1060;
z[2*n] = 0;
x[2*n+1] = 168;
y[2*n+1] = 1060;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 0;
y[2*n] = 1080;
z[2*n] = 0;
x[2*n+1] = 146;
y[2*n+1] = 1080;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 0;
y[2*n] = 1100;
z[2*n] = 0;
x[2*n+1] = 122;
y[2*n+1] = 1100;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 0;
y[2*n] = 1120;
z[2*n] = 0;
x[2*n+1] = 100;
y[2*n+1] = 1120;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 0;
y[2*n] = 1140;
z[2*n] = 0;
x[2*n+1] = 78;
y[2*n+1] = 1140;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 0;
y[2*n] = 1160;
z[2*n] = 0;
x[2*n+1] = 58;
y[2*n+1] = 1160;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 0;
y[2*n] = 1180;
z[2*n] = 0;
x[2*n+1] = 34;
y[2*n+1] = 1180;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 0;
y[2*n] = 1200;
z[2*n] = 0;
x[2*n+1] = 14;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 10 ; n++;

//piramide bakarrak eskumatik ezkerrera
x[2*n] = 402;
y[2*n] = 960;
z[2*n] = 0;
x[2*n+1] = 480;
y[2*n+1] = 960;
z[2*n+1] = 0;
r[n] = 10 ; n++;

    x[2*n] = 334;
    y[2*n] = 980;
    z[2*n] = 0;
    x[2*n+1] = 526;
    y[2*n+1] = 980;
    z[2*n+1] = 0;
    r[n] = 10 ; n++;

        x[2*n] = 318;
        y[2*n] = 1000;
        z[2*n] = 0;
        x[2*n+1] = 554;
        y[2*n+1] = 1000;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 296;
        y[2*n] = 1020;
        z[2*n] = 0;
        x[2*n+1] = 572;
        y[2*n+1] = 1020;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

x[2*n] = 272;
y[2*n] = 1040;
z[2*n] = 0;
x[2*n+1] = 586;
y[2*n+1] = 1040;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 252;
y[2*n] = 1060;
z[2*n] = 0;
x[2*n+1] = 600;
y[2*n+1] = 1060;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 232;
y[2*n] = 1080;
z[2*n] = 0;
x[2*n+1] = 610;
y[2*n+1] = 1080;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 208;
y[2*n] = 1100;
z[2*n] = 0;
x[2*n+1] = 622;
y[2*n+1] = 1100;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 186;
y[2*n] = 1120;
z[2*n] = 0;
x[2*n+1] = 632;
y[2*n+1] = 1120;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 168;
y[2*n] = 1140;
z[2*n] = 0;
x[2*n+1] = 642;
y[2*n+1] = 1140;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 146;
y[2*n] = 1160;
z[2*n] = 0;
x[2*n+1] = 652;
y[2*n+1] = 1160;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 124;
y[2*n] = 1180;
z[2*n] = 0;
x[2*n+1] = 660;
y[2*n+1] = 1180;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 106;
y[2*n] = 1200;
z[2*n] = 0;
x[2*n+1] = 666;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 10 ; n++;

//zardoia oso txikiak
x[2*n] = 266;
y[2*n] = 950;
z[2*n] = 0;
x[2*n+1] = 300;
y[2*n+1] = 920;
z[2*n+1] = 0;
r[n] = 5 ; n++;

        x[2*n] = 14;
        y[2*n] = 1200;
        z[2*n] = 0;
        x[2*n+1] = 306;
        y[2*n+1] = 926;
        z[2*n+1] = 0;
        r[n] = 5 ; n++;

            x[2*n] = 30;
            y[2*n] = 1200;
            z[2*n] = 0;
            x[2*n+1] = 318;
            y[2*n+1] = 926;
            z[2*n+1] = 0;
            r[n] = 5 ; n++;

            x[2*n] = 44;
            y[2*n] = 1200;
            z[2*n] = 0;
            x[2*n+1] = 322;
            y[2*n+1] = 934;
            z[2*n+1] = 0;
            r[n] = 5 ; n++;

x[2*n] = 56;
y[2*n] = 1200;
z[2*n] = 0;
x[2*n+1] = 328;
y[2*n+1] = 944;
z[2*n+1] = 0;
r[n] = 5 ; n++;

x[2*n] = 74;
y[2*n] = 1200;
z[2*n] = 0;
x[2*n+1] = 332;
y[2*n+1] = 956;
z[2*n+1] = 0;
r[n] = 5 ; n++;

x[2*n] = 88;
y[2*n] = 1200;
z[2*n] = 0;
x[2*n+1] = 336;
y[2*n+1] = 964;
z[2*n+1] = 0;
r[n] = 5 ; n++;

x[2*n] = 104;
y[2*n] = 1200;
z[2*n] = 0;
x[2*n+1] = 342;
y[2*n+1] = 970;
z[2*n+1] = 0;
r[n] = 5 ; n++;

//zumitu piramidea gorantz
x[2*n] = 750;
y[2*n] = 118;
z[2*n] = 0;
x[2*n+1] = 850;
y[2*n+1] = 46;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 750;
y[2*n] = 156;
z[2*n] = 0;
x[2*n+1] = 850;
y[2*n+1] = 84;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 750;
y[2*n] = 194;
z[2*n] = 0;
x[2*n+1] = 850;
y[2*n+1] = 124;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 780;
y[2*n] = 208;
z[2*n] = 0;
x[2*n+1] = 850;
y[2*n+1] = 162;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 812;
y[2*n] = 222;
z[2*n] = 0;
x[2*n+1] = 850;
y[2*n+1] = 198;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 842;
y[2*n] = 238;
z[2*n] = 0;
x[2*n+1] = 850;
y[2*n+1] = 234;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//pirinti marroiak
x[2*n] = 910;
y[2*n] = 10;
z[2*n] = 0;
x[2*n+1] = 910;
y[2*n+1] = 268;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 890;
    y[2*n] = 18;
    z[2*n] = 0;
    x[2*n+1] = 890;
    y[2*n+1] = 260;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 870;
        y[2*n] = 26;
        z[2*n] = 0;
        x[2*n+1] = 870;
        y[2*n+1] = 250;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 850;
            y[2*n] = 34;
            z[2*n] = 0;
            x[2*n+1] = 850;
            y[2*n+1] = 240;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

x[2*n] = 1138;
y[2*n] = 0;
z[2*n] = 0;
x[2*n+1] = 930;
y[2*n+1] = 280;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1100;
y[2*n] = 0;
z[2*n] = 0;
x[2*n+1] = 910;
y[2*n+1] = 256;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1062;
y[2*n] = 0;
z[2*n] = 0;
x[2*n+1] = 910;
y[2*n+1] = 206;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1024;
y[2*n] = 0;
z[2*n] = 0;
x[2*n+1] = 910;
y[2*n+1] = 156;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 988;
y[2*n] = 0;
z[2*n] = 0;
x[2*n+1] = 910;
y[2*n+1] = 106;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 948;
y[2*n] = 2;
z[2*n] = 0;
x[2*n+1] = 910;
y[2*n+1] = 56;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//zardoia barruan
x[2*n] = 950;
y[2*n] = 294;
z[2*n] = 0;
x[2*n+1] = 1162;
y[2*n+1] = 0;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 968;
    y[2*n] = 320;
    z[2*n] = 0;
    x[2*n+1] = 1200;
    y[2*n+1] = 4;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 976;
        y[2*n] = 346;
        z[2*n] = 0;
        x[2*n+1] = 1186;
        y[2*n+1] = 72;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 1046;
            y[2*n] = 304;
            z[2*n] = 0;
            x[2*n+1] = 1144;
            y[2*n+1] = 174;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

x[2*n] = 1092;
y[2*n] = 290;
z[2*n] = 0;
x[2*n+1] = 1114;
y[2*n+1] = 260;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1186;
y[2*n] = 74;
z[2*n] = 0;
x[2*n+1] = 1200;
y[2*n+1] = 120;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1168;
y[2*n] = 120;
z[2*n] = 0;
x[2*n+1] = 1200;
y[2*n+1] = 226;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1155;
y[2*n] = 170;
z[2*n] = 0;
x[2*n+1] = 1200;
y[2*n+1] = 328;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1134;
y[2*n] = 216;
z[2*n] = 0;
x[2*n+1] = 1200;
y[2*n+1] = 436;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1116;
y[2*n] = 262;
z[2*n] = 0;
x[2*n+1] = 1174;
y[2*n+1] = 470;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1094;
y[2*n] = 294;
z[2*n] = 0;
x[2*n+1] = 1150;
y[2*n+1] = 484;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1064;
y[2*n] = 304;
z[2*n] = 0;
x[2*n+1] = 1124;
y[2*n+1] = 506;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1036;
y[2*n] = 316;
z[2*n] = 0;
x[2*n+1] = 1100;
y[2*n+1] = 536;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1010;
y[2*n] = 330;
z[2*n] = 0;
x[2*n+1] = 1080;
y[2*n+1] = 576;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 984;
y[2*n] = 344;
z[2*n] = 0;
x[2*n+1] = 1064;
y[2*n+1] = 626;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//zardalak aurrekoekin kulunkatuz eragindak
//ezkerretik
x[2*n] = 1028;
y[2*n] = 972;
z[2*n] = 0;
x[2*n+1] = 1068;
y[2*n+1] = 624;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 1058;
    y[2*n] = 978;
    z[2*n] = 0;
    x[2*n+1] = 1110;
    y[2*n+1] = 522;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 1088;
        y[2*n] = 982;
        z[2*n] = 0;
        x[2*n+1] = 1146;
        y[2*n+1] = 488;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 1116;
        y[2*n] = 990;
        z[2*n] = 0;
        x[2*n+1] = 1176;
        y[2*n+1] = 468;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

x[2*n] = 1142;
y[2*n] = 998;
z[2*n] = 0;
x[2*n+1] = 1200;
y[2*n+1] = 450;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1172;
y[2*n] = 1004;
z[2*n] = 0;
x[2*n+1] = 1200;
y[2*n+1] = 746;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//piramide teilatu barruan pilindroak
x[2*n] = 900;
y[2*n] = 636;
z[2*n] = 0;
x[2*n+1] = 922;
y[2*n+1] = 620;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 904;
    y[2*n] = 672;
    z[2*n] = 0;
    x[2*n+1] = 974;
    y[2*n+1] = 620;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 908;
        y[2*n] = 706;
        z[2*n] = 0;
        x[2*n+1] = 1020;
        y[2*n+1] = 622;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

        x[2*n] = 912;
        y[2*n] = 740;
        z[2*n] = 0;
        x[2*n+1] = 1068;
        y[2*n+1] = 626;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

x[2*n] = 966;
y[2*n] = 738;
z[2*n] = 0;
x[2*n+1] = 1060;
y[2*n+1] = 668;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1014;
y[2*n] = 738;
z[2*n] = 0;
x[2*n+1] = 1056;
y[2*n+1] = 708;
z[2*n+1] = 0;
r[n] = 15 ; n++;

        x[2*n] = 910;
        y[2*n] = 740;
        z[2*n] = 0;
        x[2*n+1] = 1054;
        y[2*n+1] = 740;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

        x[2*n] = 912;
        y[2*n] = 760;
        z[2*n] = 0;
        x[2*n+1] = 1052;
        y[2*n+1] = 760;
        z[2*n+1] = 0;
        r[n] = 10 ; n++;

x[2*n] = 916;
y[2*n] = 780;
z[2*n] = 0;
x[2*n+1] = 1050;
y[2*n+1] = 780;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 920;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 1048;
y[2*n+1] = 800;
z[2*n+1] = 0;
r[n] = 10 ; n++;

x[2*n] = 1028;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 1042;
y[2*n+1] = 824;
z[2*n+1] = 0;
r[n] = 15 ; n++;

        x[2*n] = 992;
        y[2*n] = 800;
        z[2*n] = 0;
        x[2*n+1] = 1038;
        y[2*n+1] = 874;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

x[2*n] = 956;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 1032;
y[2*n+1] = 922;
z[2*n+1] = 0;
r[n] = 15 ; n++;

        x[2*n] = 922;
        y[2*n] = 800;
        z[2*n] = 0;
        x[2*n+1] = 1028;
        y[2*n+1] = 970;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 928;
            y[2*n] = 868;
            z[2*n] = 0;
            x[2*n+1] = 988;
            y[2*n+1] = 962;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

x[2*n] = 932;
y[2*n] = 922;
z[2*n] = 0;
x[2*n+1] = 950;
y[2*n+1] = 954;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//hiruki ezkerrera
x[2*n] = 1100;
y[2*n] = 1200;
z[2*n] = 0;
x[2*n+1] = 1030;
y[2*n+1] = 1186;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 1200;
    y[2*n] = 1188;
    z[2*n] = 0;
    x[2*n+1] = 1026;
    y[2*n+1] = 1154;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 1200;
        y[2*n] = 1160;
        z[2*n] = 0;
        x[2*n+1] = 1015;
        y[2*n+1] = 1120;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 1200;
            y[2*n] = 1132;
            z[2*n] = 0;
            x[2*n+1] = 1000;
            y[2*n+1] = 1090;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

x[2*n] = 1200;
y[2*n] = 1102;
z[2*n] = 0;
x[2*n+1] = 970;
y[2*n+1] = 1054;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1200;
y[2*n] = 1070;
z[2*n] = 0;
x[2*n+1] = 955;
y[2*n+1] = 1020;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1200;
y[2*n] = 1042;
z[2*n] = 0;
x[2*n+1] = 950;
y[2*n+1] = 990;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 1200;
y[2*n] = 1010;
z[2*n] = 0;
x[2*n+1] = 950;
y[2*n+1] = 958;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//piramide 1
x[2*n] = 778;
y[2*n] = 610;
z[2*n] = 0;
x[2*n+1] = 796;
y[2*n+1] = 644;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 760;
    y[2*n] = 640;
    z[2*n] = 0;
    x[2*n+1] = 804;
    y[2*n+1] = 704;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 740;
        y[2*n] = 666;
        z[2*n] = 0;
        x[2*n+1] = 812;
        y[2*n+1] = 772;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 720;
            y[2*n] = 690;
            z[2*n] = 0;
            x[2*n+1] = 820;
            y[2*n+1] = 842;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

x[2*n] = 698;
y[2*n] = 710;
z[2*n] = 0;
x[2*n+1] = 830;
y[2*n+1] = 904;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 674;
y[2*n] = 726;
z[2*n] = 0;
x[2*n+1] = 838;
y[2*n+1] = 974;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 650;
y[2*n] = 742;
z[2*n] = 0;
x[2*n+1] = 846;
y[2*n+1] = 1044;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 650;
y[2*n] = 800;
z[2*n] = 0;
x[2*n+1] = 852;
y[2*n+1] = 1106;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 650;
y[2*n] = 856;
z[2*n] = 0;
x[2*n+1] = 860;
y[2*n+1] = 1178;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 700;
y[2*n] = 986;
z[2*n] = 0;
x[2*n+1] = 838;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 700;
y[2*n] = 1040;
z[2*n] = 0;
x[2*n+1] = 804;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 700;
y[2*n] = 1096;
z[2*n] = 0;
x[2*n+1] = 766;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 700;
y[2*n] = 1146;
z[2*n] = 0;
x[2*n+1] = 732;
y[2*n+1] = 1200;
z[2*n+1] = 0;
r[n] = 15 ; n++;

//pilindros bertikal batzuk
x[2*n] = 550;
y[2*n] = 880;
z[2*n] = 0;
x[2*n+1] = 550;
y[2*n+1] = 794;
z[2*n+1] = 0;
r[n] = 15 ; n++;

    x[2*n] = 580;
    y[2*n] = 1034;
    z[2*n] = 0;
    x[2*n+1] = 580;
    y[2*n+1] = 784;
    z[2*n+1] = 0;
    r[n] = 15 ; n++;

        x[2*n] = 610;
        y[2*n] = 1076;
        z[2*n] = 0;
        x[2*n+1] = 610;
        y[2*n+1] = 768;
        z[2*n+1] = 0;
        r[n] = 15 ; n++;

            x[2*n] = 640;
            y[2*n] = 1136;
            z[2*n] = 0;
            x[2*n+1] = 640;
            y[2*n+1] = 750;
            z[2*n+1] = 0;
            r[n] = 15 ; n++;

x[2*n] = 670;
y[2*n] = 1200;
z[2*n] = 0;
x[2*n+1] = 670;
y[2*n+1] = 900;
z[2*n+1] = 0;
r[n] = 15 ; n++;

x[2*n] = 700;
y[2*n] = 1200;
z[2*n] = 0;
x[2*n+1] = 700;
y[2*n+1] = 930;
z[2*n+1] = 0;
r[n] = 15 ;


// Fills s before any P exists; p is still empty, so the slopes are only stored.
setAngle(false);
//angelua itzulkinkeria
//lehenengoa normal
for(int i = 0; i < 325; ++i){
	// Copy 1 uses the listed coordinates unchanged, with height 50 and slope s[i].
	p[i] = new P(x[2*i],y[2*i],z[2*i],x[2*i+1],y[2*i+1],z[2*i+1],50,r[i],15, s[i] );
}
//bigarrena horizontal
for(int i = 0; i < 325; ++i){
	// Copy 2 maps (x, y) to (2400 - y, x), a quarter turn placed in another quadrant: (150,
	// 0)-(192, 25) becomes (2400, 150)-(2375, 192).
	p[i+325] = new P(h+h-y[2*i],x[2*i],z[2*i],h+h-y[2*i+1],x[2*i+1],z[2*i+1],50,r[i],15, s[i+325] );
}
//hirugarrena bertikal
for(int i = 0; i < 325; ++i){
	// Copy 3 reflects y across 1200: (150, 0) becomes (150, 2400).
	p[i+650] = new P(x[2*i],w+w-y[2*i],z[2*i],x[2*i+1],w+w-y[2*i+1],z[2*i+1],50,r[i],15, s[i+650] );
}
//laugarrena biak
for(int i = 0; i < 325; ++i){
	// Copy 4 reflects through (1200, 1200): (150, 0) becomes (2250, 2400); each copy reads its own
	// block of s so its slopes differ.
	p[i+975] = new P(h+h-x[2*i],w+w-y[2*i],z[2*i],h+h-x[2*i+1],w+w-y[2*i+1],z[2*i+1],50,r[i],15, s[i+975] );
}

}

	public void setAngle(boolean apply) {
		// Every piece gets a new slope between -maxS and maxS. At start p is still empty, so only s
		// is filled; afterwards each piece takes its slope and recomputes its faces.
		for (int i = 0; i < Npil; i++) {
			s[i] = random(-maxS, maxS);
			if (apply) {
				p[i].setS(s[i]);
			}
		}
	}


//--------------------------------------------------------------------------------------------------------------

class P {
  /**
   * Always set to Main by both constructors, so pieces render only into the scene layer.
   */
  PGraphics pg; 
  /**
   * 10 segments give 11 vertices per ring at 36° steps; the eleventh repeats the angle of the
   * first.
   */
  int pts = 10;
  float t = 0; //angulo da curva
  float delta;

  float sX, sY;
  float x, y, z, rot;
  /**
   * larg is the straight length between the two half-circles, radius their radius, and h how far
   * below the origin the bottom ring sits.
   */
  float larg, radius = 99, h = 300;
  PVector[][] vertices ; // aramazena os vertices, MSB dimencion1 for se o vertice pertence ao plano externo (0) ou interno (1). LSB é o contador
  /**
   * vN is the unit normal of the tilted top face in world orientation; calcPts rewrites it
   * whenever the slope or rotation changes.
   */
  PVector vN, vAux;

  // ---------     
  // construtores
  // ----------

  P(float _x, float _y, float _z, float _rot, float _larg, int _height, float _diametro, int _id, float _sx) {   
    // The centre, rotation in degrees and length are given directly; radius is the diameter
    // argument plus 2.
    pg=Main;
    // Reassigns the sketch's shared eye vector, not a field of P; draw overwrites it every frame
    // anyway.
    vC=new PVector(0, 0, 0);
    vertices = new PVector[2][pts+1] ;
    x=_x; y=_y; z=_z;
    rot=radians(_rot);
    larg=_larg;
    h=_height;
    radius=(_diametro+2) ; 
    vN=unit(-cos(rot), sin(rot), 1); 
    sX=_sx; 
    sY=0;
    calcPts();
  }

  P(float _xi, float _yi, float _zi, float _xf, float _yf, float _zf, int _height, float _diametro, int _id, float _sx) {   
    pg=Main;
    vC=new PVector(0, 0, 0);
    vertices = new PVector[2][pts+1] ;
    // Center is the midpoint of the two endpoints.
    x=(_xi+_xf)/2;
    y=(_yi+_yf)/2;
    z=(_zi+_zf)/2;
    // Rotation turns the local +y axis toward the segment: for a segment along +x, atan2(1, 0) =
    // π/2 gives rot = -π/2, and rotateZ(-π/2) maps local +y onto +x.
    rot=-atan2(_xf-_xi, _yf-_yi);
    // The 40 subtracted here, together with radius = diameter + 10, sets the overall capsule size;
    // a segment of length 48.9 gives a straight part of about 8.9.
    larg=sqrt((_xi-_xf)*(_xi-_xf)+(_yi-_yf)*(_yi-_yf))-40;
    h=_height; 
    radius=_diametro+10; 
    vN=unit(-cos(rot), sin(rot), 1); 
    sX=_sx; 
    sY=0;
    calcPts();
  }

  /**
   * Every setter recomputes the vertices, so the geometry always matches the current slope,
   * rotation and length.
   */
  public void setS(float _sx, float _sy) {
    sX=_sx; 
    sY=_sy;
    calcPts();
  }
  public void setS(float _sx) {
    sX=_sx; 
    calcPts();
  }
  public void incS(float _sx) {
    sX+=_sx; 
    calcPts();
  }
  public void incR(float _r) {
    rot+=_r; 
    calcPts();
  }
  public void incL(float _l) {
    larg+=_l; 
    calcPts();
  }

  /**
   * Builds two stadium outlines in local coordinates: the top ring, tilted by the slopes, and the
   * flat bottom ring at depth h. It also refreshes vN.
   */
  public void calcPts() {
    // The normal of the plane z = sX * localX is (-sX, 0, 1) in local axes; rotating it by rot
    // about Z gives this vector.
    vAux=unit(-sX*cos(rot), -sX*sin(rot), 1);
    vN.set(vAux) ;
    for (int x=0, i=0; x<2; x++) {
      t=0;
      float coefY=larg/2;
      for (i=0; i<=pts; i++) {
        // Vertices 0 to 5 (0° to 180°) are shifted +larg/2 in y and 6 to 10 are shifted -larg/2,
        // joining two half-circles into a capsule.
        if (i==pts/2+1) coefY=-larg/2;
        vertices[x][i] = new PVector();
        vertices[x][i].x=cos(radians(t))*radius;
        vertices[x][i].y=sin(radians(t))*radius+coefY;  
        // The top ring's height follows its x and y on the tilted plane: at t = 0, z = sX *
        // radius.
        if (x==0) vertices[x][i].z= (sX*cos(radians(t))+sY*sin(radians(t)))*radius;
        else vertices[x][i].z= h;
        t+=(float)360/pts;
      }
      // h is negated after each ring, so the bottom ring sits at -h and h ends each call with its
      // starting value.
      h*=-1;
    }
  }


  /**
   * Translates to the piece centre in x and y only, rotates by rot about Z, and draws the side
   * wall when lid is 2, then the top face and, when lid is 2, the bottom face.
   */
  public void draw() { 
    pg.pushMatrix(); 
    pg.beginDraw();
    // Angle between the top-face normal and the direction from the focus to the eye, computed once
    // per frame per piece.
    delta=PVector.angleBetween(vN, vC);
    pg.translate(x, y);/*deslocamento da poscao relativa do "cilindro"*/
    pg.stroke(255); 
    pg.strokeWeight(1);
    pg.rotateZ(rot);
    pg.noStroke() ;
    // The wall strip pairs each top vertex with the bottom vertex of the same index, then repeats
    // vertex 0 to close the loop.
    if (lid==2) {
      pg.beginShape(TRIANGLE_STRIP);
      for (int j=0; j<=pts; j++) {
        pg.vertex(vertices[0][j].x, vertices[0][j].y, vertices[0][j].z);
        pg.vertex(vertices[1][j].x, vertices[1][j].y, vertices[1][j].z);
      }
      pg.vertex(vertices[0][0].x, vertices[0][0].y, vertices[0][0].z); //pintando a parede
      pg.vertex(vertices[1][0].x, vertices[1][0].y, vertices[1][0].z); //deixando as tampas por ultimo
      pg.endShape();
    }
    for (int k=0; k<lid; k++) {
      // In light mode 0 the top face gets 200 * cos(delta): facing the eye gives 200, 60° away
      // gives 100, and 90° or more gives 0 or less; the bottom face is a fixed 180.
      if (k==0&&lightsmode==0)pg.fill(cos(delta)*200);
      if (k==1&&lightsmode==0)pg.fill(180);
      pg.beginShape();
      for (int j=0; j<=pts; j++) {
        pg.vertex(vertices[k][j].x, vertices[k][j].y, vertices[k][j].z);
      }
      pg.endShape(CLOSE);
    }
    pg.endDraw();
    pg.popMatrix();
  }

  /**
   * Normalises by the Euclidean length; every call in the shown code passes z = 1, so the length
   * is at least 1.
   */
  public PVector unit(float _x, float _y, float _z) {
    float norma=sqrt(_x*_x+_y*_y+_z*_z);
    return new PVector(_x/norma, _y/norma, _z/norma);
  }
}

//--------------------------------------------------------------------------------------------------------------

public void showTeoria() {
  // The panel is 80% of the window, 576 by 480 for a 720 by 600 window.
  int boxH=parseInt(height*0.8f);
  int boxW=parseInt(width*0.8f);

  // next advances one page and closes the panel after page 4; the click also clears runonce,
  // resets next and closes the controls panel.
  if (next.isSelected()) {
    if (teo<4)teo++;
    else {
      teoria.unSelect();
    }
    runonce=false; 
    next.unSelect();
    controls.unSelect();
  }  
  // prev goes back one page and closes the panel from page 1.
  if (prev.isSelected()) {
    if (teo>1)teo--;
    else {
      teoria.unSelect();
    }
    runonce=false;
    prev.unSelect() ;
    controls.unSelect();
  }

  pushMatrix();
  // This translation, (72, 45) here, is what the next, prev and controlst hit offsets assume.
  translate((width-boxW)/2, (height-boxH)/2-15);
  fill(180, 220, 250, 220);
  noStroke();
  rect(0, 0, boxW, boxH);
  fill(0);

  textAlign(CENTER);
  textFont(verd, 18);
  text("METALOGRAFIA", boxW/2, 30);
  textAlign(LEFT);
  textFont(verdS, 15);
  switch(teo) {
  case 1:
    text("Esta animação ilustra a micrografia de um material policristalino feita em\n" +
      "um microscópio ótico. Este tipo de análise denomina-se metalografia.\n" +
      "Uma amostra é preparada polindo-se sua superfície por meio de diversos\n" +
      "processos, obtendo-se ao fim um acabamento liso e espelhado. Executa-se\n" +
      "então um tratamento químico cuja reatividade depende da orientação\n" +
      "cristalográfica da superfície dos grãos, fazendo com que eles reajam \n" +
      "diferentemente. Como consequência dos processos polimento - ataque químico\n" +
      "mencionados, a luz que incide normalmente na amostra é refletida em angulos\n" +
      "diferentes por cada grão, possibilitando sua identificação, bem como dos \n" +
      "contornos\n" + 
      "de grão.", 15, 80);
    text("VOLTAR", 50, 434);
    textAlign(CENTER);
    text("Clque\naqui\npara\ncontinuar", 500, 374);
    textAlign(LEFT);
    image(metalog, 140, 250);
    textFont(verdSS, 8);
    text("INVESTIGAÇÃO   DA   ESTABILIDADE   DE  MATERIAIS   BIOCOMPATÍVEIS  POR\n" +
      "ANÁLISE MICROESTRUTURAL. Soc. Brasileira de Química - 23ªReunião Anual\n", 140, 455);
    break;
  case 2:
    // Page 2 moves the camera to a fixed oblique view only on entry, so the user can still rotate
    // it while reading.
    if (!runonce) {
      ro=3500;
      th=-PI/4;
      fi=0.7f;
      focX=1200;
      focY=1200;
      mx=roamW/2;
      my=roamH/2;
      runonce=true;
    }  
    text(
    "A imagem abaixo representa a amostra em um espaço tridimendional.\n" +
      "Cada grão reflete a luz em um ângulo diverso, gerando diferentes tons\n" +
      "de cinza em diferentes ângulos de visão.\n" +
      "As partes mais claras correspondem aos planos cuja direção normal está \n" +
      "mais alinhada com a direção da câmera.\n", 
    15, 80);
    pushStyle() ;
    fill(200, 120) ;
    rect(10, 330, 95, 90);
    image(mouse, 35, 355) ;
    tint(127, 250, 200); 
    image(rotacao, 70, 335, 30, 30);
    tint(127, 200, 250); 
    image(seta, 15, 380);
    tint(200, 240, 255);
    // Shows the live scene scaled into the panel, with the mouse hints beside it.
    image(Main, 110, 170, 360, 300);
    popStyle();
    break;
  case 3:
    text("A imagem vista ao microcópio corresponde a visão normal em relação à\n" +
      "superfície da amostra, como ilustrado abaixo. Nessa situação, a luz incide \n" +
      "verticalmente na amostra e o brilho de seu reflexo varia com o ângulo \n" +
      "do plano cristalográfico. Quanto maior o brilho, menor o ângulo\n" +
      "formado entre a normal do plano e a direção da visão do observador.\n"
      , 15, 80);

    // Page 3 presets a nearly top-down view; fi is kept slightly above 0 so the camera up vector
    // does not vanish.
    if (!runonce) {
      ro=2200;
      fi=0.0001f;
      th=PI;
      focX=1200;
      focY=1200;
      mx=roamW/2;
      my=roamH/2; 
      runonce=true;
    }    
    pushStyle() ;
    fill(200, 120) ;
    rect(10, 330, 95, 90);
    image(mouse, 35, 355) ;
    tint(127, 250, 200); 
    image(rotacao, 70, 335, 30, 30) ;
    tint(127, 200, 250); 
    image(seta, 15, 380) ;
    tint(200, 240, 255);
    image(Main, 110, 170, 360, 300);
    popStyle();
    break;
  case 4:
    text("Para mudar a visão da câmera no espaço tridimensional, existem " +
      "\n                                                                                                                       " +
      "3 controles:\n" +
      "ROTAÇÃO:\n" +
      "\n" +
      "MOUSE - Arrastando o botão esquerdo (direito quando esta janela estiver " +
      "\n" +
      "ativa) do mouse é possível rotacionar a amostra em torno do eixo vertical" +
      "\n" +
      "e do eixos horizontal ortogonal à direção da câmera. \n" +
      "\n" + 
      " TRANSLAÇÃO:\n" +
      "\n" +
      "MAPA - A região azul escura no canto superior direito da janela é o Mapa, " +
      "\n" +
      "onde é possível determinar a posição do foco da camera (centro da visão)" +
      "\n" +
      "clicando ou arrastando o mouse em qualquer ponto dentro do retângulo" +
      "\n" +
      "\n" +
      "JOYSTICK - O circulo azul claro no canto inferior direito da janela é o " +
      "\n" +
      "Joystick. Ele permite navegar pelo espaço no plano da superfície da" +
      "\n" +
      "amostra. Clique e segure o mouse em uma direção da região azul para" +
      "\n" +
      "movimentar a câmera nessa direção até alcancar os limites da amostra.", 15, 80);
    text("FIM", 486, 434);
    // Page 4 applies no camera preset; it only marks the page as entered.
    if (!runonce) {
      runonce=true;
    }

    // The overlay button is hidden when this page was opened through maisinfo.
    if (!maisinfo.isSelected()) controlst.display() ;
    pushMatrix();
    pushStyle();
    // With the panel translation undone, the real minimap and joystick are redrawn at their window
    // positions, on top of the panel, so the controls the text describes stay visible.
    resetMatrix(); 
    image(Camxy, width-roamW, 0);
    tint(255, 150) ;
    image(Joy, joyX-joyRad, joyY-joyRad);
    popStyle();
    popMatrix();
    break;
  }
  // Drawn under the panel translation, which their hit offsets match.
  next.display();
  prev.display();
  popMatrix();
}
//--------------------------------------------------------------------------------------------------------------

static public void main(String args[]) {
  // Starts the sketch by class name through the standard Processing launcher.
  PApplet.main(new String[] { "--bgcolor=#FFFFFF", "R77" });
}
}
