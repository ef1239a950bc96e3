import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PGraphics;
import processing.core.PImage;
import processing.core.PVector;

public class R77 extends PApplet {

	int Npil = 1300;
	P[] p = new P[Npil];

	PImage metalog;
	PImage plogo;

	PGraphics Main, Camxy, Joy;
	PGraphics Status;
	PImage barra;
	PImage rotacao, mouse, seta, mouseL, lupa, arrows;



	PFont verd,verdS,verdSS;
	int w;
	int h;
	int[] x, y, z, r;
	float[] s;
	int n;
	Button credits, teoria, next, prev, controls,controlst;
	Button maisinfo;

	boolean locked1, locked2, locked3, locked4, mpress, mdrag;
	float ro, fi, th, mx, my, tx, ty, ancX, ancY, focX, focY, jX, jY;
	int roamW, roamH, gradH, statH, statW, joyRad, joyX, joyY, teo, dd;
	float joyMod;
	PVector vC; // Vetor Observador
	int lightsmode, lid;

	public void setup() {
		smooth();
		frameRate(30);
		size(720, 600);

		roamW = 140;
		roamH = 120;
		statW = width;
		statH = 20;
		gradH = 20;
		joyRad = 60;
		joyX = width - joyRad;
		joyY = height - statH - joyRad - 40;
		mpress = false;
		locked4 = false;
		locked3 = false;
		locked2 = false;
		locked1 = false;

		addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent e) {
				mouseWheel(e.getWheelRotation());
			}
		});

		lid = 1;		
		verd = loadFont("Verdana-20.vlw");
		verdS = loadFont("Verdana-15.vlw");
		verdSS = loadFont("Verdana-8.vlw");
		
		Camxy = createGraphics(roamW, roamH, P2D);
		Status = createGraphics(statW, statH, P2D);
		Joy = createGraphics(2 * joyRad, 2 * joyRad, P3D);
		Main = createGraphics(width, height, P3D);
		ro = 3500;
		th = PI;
		fi = 0.7f;

		focX = 1200;
		focY = 1200;
		mx = roamW / 2;
		my = roamH / 2;
		vC = new PVector(0, 0, 0);

		iniPilindros();

		barra = createImage(720, 50, ARGB);
		barra.loadPixels();
		for (int y = 0; y < barra.height; y++) {
			for (int x = 0; x < barra.width; x++) {
				int loc = x + y * width;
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
		teoria = new Button(g, 0, 0, 90, height - 20, 140, 30, "Teoria",
				"Voltar", color(80, 150, 230, 100));
		credits = new Button(g, 0, 0, width - 90, height - 20, 140, 30,
				"Cr\u00e9ditos", "Voltar", color(80, 150, 230, 100));
		controls = new Button(g, 0, 0, width / 2, height - 20, 140, 30,
				"Controles", "Voltar", color(80, 150, 230, 100));
		next = new Button(g, 0.1f * width, 0.1f * height - 15, 500, 455, 40,
				30, ">>", ">>", color(100, 100));
		prev = new Button(g, 0.1f * width, 0.1f * height - 15, 80, 455, 40, 30,
				"<<", "<<", color(100, 100));
		controlst = new Button(g, 0.1f * width, 0.1f * height - 15, w / 4 - 10, 450, 120, 25,
				"Controles", "Fechar", color(50, 255, 10, 100));
		maisinfo = new Button(g, 0.2f * width, 0.2f * height - 15, w / 2 - 115,
				475, 140, 30, "+ info", "- info", color(50, 255, 10, 100));

		lightsmode = 0;
	}

	public void draw() {

		Main.beginDraw();
		Main.background(0);

		// The eye sits on a sphere of radius ro around the focus (focX, focY, 0). th is the
		// azimuth and fi the angle from +z. The up vector (0, 0, -sin(fi)) only changes sign with
		// fi.
		Main.camera(focX + ro * cos(th) * sin(fi), focY + ro * sin(th) * sin(fi),
				ro * cos(fi), focX, focY, 0, 0, 0, -sin(fi));

		vC.set(ro * cos(th) * sin(fi), ro * sin(th) * sin(fi), ro * cos(fi));

		// Every light mode places its light at the eye position, so lighting follows the view.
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


		for (int i = 0; i < 1300; i++) {
			p[i].draw();
		}
		Main.endDraw();
		image(Main, 0, 0);

		Camxy.beginDraw();
		Camxy.background(0, 70, 200, 180);
		north(th);

		// The marker is kept one pixel inside the minimap border. my counts upward from the bottom
		// edge.
		mx = constrain(mx, 1, roamW - 1);
		my = constrain(my, 1, roamH - 1);
		Camxy.stroke(255);
		Camxy.strokeWeight(2);
		Camxy.translate(mx, roamH - my);
		Camxy.line(-5, 0, 5, 0);
		Camxy.line(0, -5, 0, 5);

		Camxy.endDraw();
		image(Camxy, width - roamW, 0);

		if (mpress && mdrag && locked3 && (mousePressed && (mouseButton == 37))) {

			println((mouseX - joyX) * (mouseX - joyX) + (mouseY - joyY)
					* (mouseY - joyY));
			// joyMod is the squared distance from the joystick centre. It is compared against a
			// squared radius so no root is needed inside the disc.
			joyMod = (mouseX - joyX) * (mouseX - joyX) + (mouseY - joyY)
					* (mouseY - joyY);

			if (joyMod < (joyRad - 10) * (joyRad - 10)) {
				jX = (mouseX - joyX) + joyRad;
				jY = (mouseY - joyY) + joyRad;
			}

			else {
				// Outside radius joyRad-10 the knob is pinned to that circle. A mouse 100 px right
				// of centre gives joyMod 10000 and jX = 100/100*50+60 = 110.
				jX = (mouseX - joyX) / sqrt(joyMod) * (joyRad - 10) + joyRad;
				jY = (mouseY - joyY) / sqrt(joyMod) * (joyRad - 10) + joyRad;
			}
			// Speed grows with distance from the centre and is not clamped like the knob. At 60 px
			// out, tx is 50 units per frame.
			tx = ((mouseX - joyX) * 50) / joyRad;
			ty = -((mouseY - joyY) * 50) / joyRad;
			incCam(tx, ty);

		}

		else {
			jX = joyRad;
			jY = joyRad;
		}

		Joy.beginDraw();
		Joy.noStroke();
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
		tint(255, 150);
		image(Joy, joyX - joyRad, joyY - joyRad);
		noTint();


		image(barra, 0, height - barra.height);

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

		if (teoria.isSelected()) {
			showTeoria();
		}

		else if (!maisinfo.isSelected()){
			teo = 1;}

		
		if (controls.isSelected()) {
			showControls();
		}

		else {
			maisinfo.unSelect();
		}
		
		if (controlst.isSelected()) {
			showControls();
		}

		if(maisinfo.isSelected()){
			teo=4;
			showTeoria();
		}	

		// dd counts frames still to draw after the last input. Each handler sets it to 2 and calls
		// loop(), so two more frames render before noLoop() idles the sketch. A held button keeps
		// it looping.
		if (dd < 1 && !mpress) {
			noLoop();
		} else {
			dd--;
		}

	}

	public void incCam(float tx, float ty) {

		// The pan is turned by th into world axes. The marker moves by the same amount scaled to
		// the minimap, since 2400/140 is about 17.2 and 2400/120 is 20. As in translateCam, marker
		// x follows focY and marker y follows focX.
		mx = mx + (-ty * sin(th) - tx * cos(th)) / 17.2f;
		my = my + (-ty * cos(th) + tx * sin(th)) / 20;
		focY += -ty * sin(th) - tx * cos(th);
		focX += -ty * cos(th) + tx * sin(th);
		// The focus is kept inside the 0..2400 square shown by the minimap.
		if (focX > 2400){
			focX = 2400;}
		if (focX < 0) {
			focX = 0;}
		if (focY > 2400) {
			focY = 2400;}
		if (focY < 0) {
			focY = 0;}

	}

	public void translateCam(float xT, float yT) {

		float vX = constrain(xT, 1, roamW - 1);
		// Minimap y drives focX and minimap x drives focY. Pixels 1..size-1 span 0..2400, so xT =
		// 70 gives focY = 69/138*2400 = 1200.
		focX = map(constrain(yT, 1, roamH - 1), 1, roamH - 1, 0, 2400);
		focY = map(vX, 1, roamW - 1, 0, 2400);

	}

	public void north(float ang4) {
		int size = 5;
		Camxy.pushMatrix();
		Camxy.pushStyle();
		Camxy.fill(0, 150);
		Camxy.noStroke();
		Camxy.translate(roamW / 2, roamH / 2);
		Camxy.rotate(ang4);

		Camxy.beginShape();
		Camxy.vertex(0, 4 * size);
		Camxy.vertex(3 * size, 0);
		Camxy.vertex(1.5f * size, 0);
		Camxy.vertex(1.5f * size, -4 * size);
		Camxy.vertex(-1.5f * size, -4 * size);
		Camxy.vertex(-1.5f * size, 0);
		Camxy.vertex(-3 * size, 0);
		Camxy.endShape(2); // CLOSE

		Camxy.popStyle();
		Camxy.popMatrix();
	}

	public void mouseDragged() {
		mdrag = true;

		// The first region to claim a drag keeps it until mouseReleased clears the locks. Those
		// regions are the minimap (locked2), the joystick (locked3), the bottom bar (locked4) and
		// free rotation (locked1).
		if (((mouseX > (width - roamW) && mouseY < roamH) || locked2)
				&& !locked1 && !locked3) {
			if (mousePressed && (mouseButton == 37)) {
				locked2 = true;
				mx = mouseX - (width - roamW);
				my = roamH - mouseY;
				translateCam(mx, my);
			}
		} else if (sqrt((mouseX - joyX) * (mouseX - joyX) + (mouseY - joyY)
				* (mouseY - joyY)) < joyRad
				&& !locked1
				&& !locked2) {
			locked3 = true;
		} else if (!locked1 && !locked2 && !locked3 && mouseY > height - barra.height) {
			locked4 = true;
		} else if (!locked2 && !locked3 && !locked4
				&& (!(teoria.isSelected() && mouseX > 0.1f * width
						&& mouseX < 0.9f * width && mouseY > 0.1f * height - 15
						&& mouseY < 0.9f * height - 15)
				|| (mousePressed && (mouseButton == 39)))) {
			locked1 = true;

			// Rotation per pixel grows with distance and has a floor at ro = 300. At ro = 1800,
			// dragging the full width turns th by one full turn.
			float ro3 = (ro > 300) ? ro : 300;

			th += TWO_PI * (mouseX - pmouseX) / (float) width * ro3 / 1800;
			fi += -TWO_PI * (mouseY - pmouseY) / (float) height * ro3 / 1800;

		}

		dd = 2;
		loop();
	}

	public void mousePressed() {
		// A click is handled as a zero-length drag first, so locks are taken before mpress is set.
		mouseDragged();
		mpress = true;
		loop();

		// A right-click on the minimap resets the view angles. A right-click on the joystick
		// recentres the focus and the marker.
		if (mouseX > width - roamW && mouseY < roamH && mousePressed && (mouseButton == 39)) {
			th = PI;
			fi = 0.7f;
		}

		if (((mouseX - joyX) * (mouseX - joyX) + (mouseY - joyY) * (mouseY - joyY)) < (joyRad * joyRad)
				&& mousePressed && (mouseButton == 39)) {
			focY = 1200;
			focX = 1200;
			mx = roamW / 2;
			my = roamH / 2;
		}

		// At most one of teoria, credits and controls can be opened at a time.
		if (!credits.isSelected() && !controls.isSelected()) {
			teoria.mousePressed(mouseX, mouseY);
		}
		if (!teoria.isSelected() && !controls.isSelected()) {
			credits.mousePressed(mouseX, mouseY);
		}
		if (!credits.isSelected() && !teoria.isSelected()) {
			controls.mousePressed(mouseX, mouseY);
		}
		if (teoria.isSelected() && teo == 4) {
			controlst.mousePressed(mouseX, mouseY);
		}
		if (controls.isSelected()) {
			maisinfo.mousePressed(mouseX, mouseY);
		}
		next.mousePressed(mouseX, mouseY);
		prev.mousePressed(mouseX, mouseY);
	}

	public void mouseReleased() {
		locked1 = false;
		locked2 = false;
		locked3 = false;
		locked4 = false;
		mpress = false;
		mdrag = false;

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
		if (key == CODED) {
			println("))))" + keyCode);

			if (keyCode == 38) {
				incCam(0, 20);
			}
			if (keyCode == 40) {
				incCam(0, -20);
			}
			if (keyCode == 37) {
				incCam(-20, 0);
			}
			if (keyCode == 39) {
				incCam(20, 0);
			}
			if (keyCode == 17) {
				setAngle(true);
			}
			if (keyCode == 33) { // PgUp
				// Zoom is held between 50 and 15000.
				ro = ro - 50;
				if (ro < 50) {
					ro = 50;
				}
			}
			if (keyCode == 34) { // PgDn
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
			if (key == ' ') {
				credits.unSelect();
				teoria.unSelect();
				controls.unSelect();
				controlst.unSelect();
			}
		}

		dd = 2;
		loop();
	}

	
}
