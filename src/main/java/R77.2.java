import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PGraphics;
import processing.core.PImage;

public class R77 extends PApplet {

	PGraphics Camxy;
	PGraphics Joy;

	PImage rotacao;
	PImage mouseL;
	PImage lupa;
	PImage arrows;

	PFont verd;
	PFont verdS;

	Button maisinfo;


	int[] x;
	int[] y;
	float[] s;
	PImage plogo;

	boolean runonce = false;
	public void showCredits() {

		float px, py, size;


		// The panel is the window minus 10 px in width and 50 px in height. It is centred and then
		// raised 15 px, and pushMatrix/popMatrix keep the translation local.
		int h = height - 50;
		int w = width - 10;
		float off=14;


		pushMatrix();




		fill(0xFF, 120);
		translate((width-w)/2,(height-h)/2-15);

		fill(255, 220);
		noStroke();
		rect(0, 0, w, h);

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
		// Each two-line credit entry advances by three line heights (3*14 = 42 px).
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
		image(plogo, 650, py-30);
		
		size = 15;
		
		textFont(verd, size);
		py += size*3;
		text("Sobre a Animação:", px, py);

		textFont(verd, size);
		py += size*1.2f;
		text("A simulação \"Metalografia\" foi desenvolvida no contexto do projeto 'Animações para \nDisciplinas Introdutórias de Ciência e Engenharia dos Materiais', integrante do 'Programa \nEnsinar com Pesquisa' da Pró-Reitoria de Graduação da Universidade de São Paulo, à qual \nexpressamos agradecimento pela concessão da bolsa de Iniciação Científica.\n(Projeto 2882 -2011).",
								px, py);

		// This skips past the five-line paragraph: 8*15 = 120 px.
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
		// This skips past the seven-line paragraph: 10*15 = 150 px.
		py += size*10;
		text("Referências:", px, py);
		text("CALLISTER, William D Jr. Ciência e Engenharia de Materiais -\nUma Introdução. 7ª ed. São Paulo: LTC, 2008",px + 115, py);



		py += size*2;


		popMatrix();


	} 
	
	public void mouseWheel(int delta){
  		// Each wheel step moves ro by 50, and ro is never left below 50. loop() restarts drawing
  		// in case it was stopped with noLoop.
  		ro+=50*delta;
  		if(ro<50)ro=50;
  		dd=2;
  		loop();
	}

	class Button {

		PGraphics layer;

		float x, y;


		String BText1;
		String BText2;
		int BColour;

		float SAlpha;  

		int ContentColour;

		int BStateFlag;
		boolean WasBSelected;

		int shade, light, plateau, selected;

		float BWidth;
		float BHeight;

		int fontsize;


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


			plateau = BColour;

			// lerpColor also blends alpha from the opaque endpoint, so alpha is reset to
			// BColour's. For a red channel of 200: shade = 0.8*200 = 160, light = 255 +
			// 0.8*(200-255) = 211.
			shade = lerpColor(0xFF000000, BColour, .8f);
			shade = color(red(shade), green(shade), blue(shade), alpha(BColour));
			light = lerpColor(0xFFFFFFFF, BColour, .8f);
			light = color(red(light), green(light), blue(light), alpha(BColour));


			// This is the RGB inverse of the base colour. With only three arguments, alpha is
			// fully opaque.
			selected = color(0xFF-red(BColour),0xFF-green(BColour),0xFF-blue(BColour)); 
		}

		public void DisplayColours() {

			layer.noStroke();

			int plateau =  this.plateau;

			layer.fill(plateau);
			
			layer.rectMode(CENTER);
			layer.rect(x, y, BWidth, BHeight);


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
			layer.beginShape(10);
			layer.vertex(x + BWidth / 2 - bevel, y - BHeight / 2 + bevel);  
			layer.vertex(x + BWidth / 2, y - BHeight / 2);   
			layer.vertex(x - BWidth / 2 + bevel, y - BHeight / 2 + bevel);
			layer.vertex(x - BWidth / 2, y - BHeight / 2);
			layer.vertex(x - BWidth / 2 + bevel, y + BHeight / 2 - bevel);
			layer.vertex(x - BWidth / 2, y + BHeight / 2);   
			layer.endShape();



			// Light and shade swap between states 0 and 1, so the two bevels make the button look
			// raised or sunken.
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
			layer.beginShape(10);	

			layer.vertex(x - BWidth / 2 + bevel, y + BHeight / 2 - bevel);
			layer.vertex(x - BWidth / 2, y + BHeight / 2);

			layer.vertex(x + BWidth / 2 - bevel, y + BHeight / 2 - bevel);
			layer.vertex(x + BWidth / 2, y + BHeight / 2);
			layer.vertex(x + BWidth / 2 - bevel, y - BHeight / 2 + bevel);
			layer.vertex(x + BWidth / 2, y - BHeight / 2);
			layer.endShape();


			switch(BStateFlag) {

				case(0):


					// Text is black on a plateau brighter than 128 and white otherwise, nudged 20%
					// toward the edge colour.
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

		public void display() {
			// pushStyle keeps the CENTER rect mode and fills from leaking into later drawing on
			// the shared layer.
			layer.pushStyle();

			DisplayColours();

			layer.fill(ContentColour);

			layer.textAlign(CENTER, CENTER);
			layer.textFont(verd, 16);

			// Selected buttons show BText2 in white, replacing ContentColour.
			if (isSelected()) {

				layer.fill(0xFF);
				layer.text(BText2, x, y);

			} 

			else {
				layer.text(BText1, x, y);
			}
			layer.popStyle();

		}


		float dxoffset,dyoffset;
		float bevel = 4;
		float edgeInset = 2;

		public void mousePressed(float mouseX,float mouseY) {
			// x and y are the centre on the layer (rectMode CENTER), so the offsets map them into
			// window space and the hit test compares against half the width and height.
			float dx=abs(mouseX-(x+dxoffset));
			float dy=abs(mouseY-(y+dyoffset));
			// A click toggles the button. From state 0 or 1 it goes to pressed (2), and
			// WasBSelected records which state it came from so mouseReleased can flip it. A press
			// while already in state 2 is ignored.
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
			if (BStateFlag == 2) {
				// A press that started selected ends unselected (0), and a press that started
				// unselected ends selected (1).
				BStateFlag = WasBSelected ? 0 : 1;

			}

		}

		public void free() {
			WasBSelected = true;
			BStateFlag = 0;

		}	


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
		 * Any other character returns 0.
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
				return this.BText2;
			}


		}

		public int GetBGColour(){

			return BColour;
		}


		public void SetPosition(float x2, float y2)
		{

			this.x = x2;
			this.y = y2;

		}


		public void SetSize(float x2,float y2){
			this.BWidth=x2;
			this.BHeight=y2;
		}

		public void SetText(String buttontext1_, String buttontext2_)
		{
			this.BText1 = buttontext1_;
			this.BText2= buttontext2_;

		}

		public void SetBGColour(int color2){

			this.BColour = color2;

		}

		public void SetWindow(PGraphics g,float x,float y){
			this.dxoffset=x;
			this.dyoffset=y;
			// A null graphics argument changes only the offsets and keeps the current layer.
			if(g!=null){
				layer=g;
			}
		}
	}
	float maxS = 2;
	PImage metalog;

	float ro;
	int dd;
	public void showControls() {

		// The panel covers 60% of the window in each direction and is centred. pushStyle restores
		// tint, stroke weight and alignment afterwards.
		int h = (int)(height * .6f);
		int w = (int)(width * .6f);

		int off =14; 
		int px = 0, py = 0;
		float brig = 120;


		pushMatrix();
		pushStyle();
		

		fill(0xFF, brig);

		translate((width-w)/2,(height-h)/2-15);



		fill(255, brig*1.5f); 
		noStroke();
		rect(0, 0, w, h);


		fill(0);
		textAlign(CENTER);
		textFont(verd, 20);
		text("CONTROLES", w/2, 20);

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
		// These polylines connect each icon to the box that explains it. Their colours match the
		// tints of the icons.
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

		// Camxy is drawn without any tint, while Joy is only faded by the alpha tint.
		noTint();
		image(Camxy, px+5,py,40,35);


		tint(0xFF,brig*1.5f);
		image(Joy, px+5,py+45, 40,40);
		fill(0);

		text("Reset Angulo", px + 70, py+25);
		text("Reset Centro", px + 70, py+70);
		

		popStyle();
		popMatrix();


	}
}
