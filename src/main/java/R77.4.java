import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PGraphics;
import processing.core.PImage;
import processing.core.PVector;

public class R77 extends PApplet {
  PGraphics Main;
  PGraphics Camxy;
  PGraphics Joy;
  PImage rotacao;
  PImage mouse;
  PImage seta;
  PFont verd;
  PFont verdS;
  PFont verdSS;
  Button teoria;
  Button next;
  Button prev;
  Button controls;
  Button controlst;
  Button maisinfo;
  float ro;
  float fi;
  float th;
  float focX;
  float focY;
  int roamW;
  int roamH;
  int joyRad;
  int joyX;
  int joyY;
  int lightsmode;
  int teo;
  PVector vC;
  float mx;
  float my;
  int[] x;
  int[] y;
  int[] z;
  int lid;
  PImage metalog;
  boolean runonce;

//--------------------------------------------------------------------------------------------------------------

class P {
  PGraphics pg; 
  int pts = 10;
  float t = 0; //angulo da curva
  float delta;

  float sX, sY;
  float x, y, z, rot;
  float larg, radius = 99, h = 300;
  PVector[][] vertices ; // aramazena os vertices, MSB dimencion1 for se o vertice pertence ao plano externo (0) ou interno (1). LSB é o contador
  PVector vN, vAux;

  // ---------     
  // construtores
  // ----------

  P(float _x, float _y, float _z, float _rot, float _larg, int _height, float _diametro, int _id, float _sx) {   
    pg=Main;
    // Each new P replaces the shared vC with a zero vector.
    vC=new PVector(0, 0, 0);
    vertices = new PVector[2][pts+1] ;
    x=_x; y=_y; z=_z;
    rot=radians(_rot);
    larg=_larg;
    h=_height;
    radius=(_diametro+2) ; 
    // This value is replaced at once by calcPts; the one computed there is the one draw uses.
    vN=unit(-cos(rot), sin(rot), 1); 
    sX=_sx; 
    sY=0;
    calcPts();
  }

  P(float _xi, float _yi, float _zi, float _xf, float _yf, float _zf, int _height, float _diametro, int _id, float _sx) {   
    pg=Main;
    vC=new PVector(0, 0, 0);
    vertices = new PVector[2][pts+1] ;
    x=(_xi+_xf)/2;
    y=(_yi+_yf)/2;
    z=(_zi+_zf)/2;
    // For a segment from (0,0) to (0,100), rot = 0, larg = 100 - 40 = 60 and the centre is (0,50).
    rot=-atan2(_xf-_xi, _yf-_yi);
    larg=sqrt((_xi-_xf)*(_xi-_xf)+(_yi-_yf)*(_yi-_yf))-40;
    h=_height; 
    radius=_diametro+10; 
    vN=unit(-cos(rot), sin(rot), 1); 
    sX=_sx; 
    sY=0;
    calcPts();
  }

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
   * Ring 0 is the top face, tilted as the plane z = sX*x + sY*y. Ring 1 is the flat face at z = h.
   * vN is rebuilt from sX and rot only. With sX = 0 it is (0,0,1).
   */
  public void calcPts() {
    vAux=unit(-sX*cos(rot), -sX*sin(rot), 1);
    vN.set(vAux) ;
    // Each ring holds pts+1 points spaced 360/pts degrees. With pts = 10 that is 36 degrees, from
    // 0 to 360 inclusive.
    for (int x=0, i=0; x<2; x++) {
      t=0;
      float coefY=larg/2;
      for (i=0; i<=pts; i++) {
        // From index pts/2+1 (6 when pts = 10, at 216 degrees) the points shift by -larg/2 instead
        // of +larg/2. This splits the circle into two arcs joined by straight sides of length
        // larg.
        if (i==pts/2+1) coefY=-larg/2;
        vertices[x][i] = new PVector();
        vertices[x][i].x=cos(radians(t))*radius;
        vertices[x][i].y=sin(radians(t))*radius+coefY;  
        if (x==0) vertices[x][i].z= (sX*cos(radians(t))+sY*sin(radians(t)))*radius;
        else vertices[x][i].z= h;
        t+=(float)360/pts;
      }
      // h is negated once per ring, so after both passes it has its original sign again. Repeated
      // calls leave h unchanged.
      h*=-1;
    }
  }


  public void draw() { 
    // The matrix is pushed before beginDraw and popped after endDraw, so translate and rotateZ
    // stay within this piece.
    pg.pushMatrix(); 
    pg.beginDraw();
    // The top cap's grey level is cos(delta)*200. It is 200 when vN lines up with vC and 100 at 60
    // degrees.
    delta=PVector.angleBetween(vN, vC);
    pg.translate(x, y);/*deslocamento da poscao relativa do "cilindro"*/
    pg.stroke(255); 
    pg.strokeWeight(1);
    pg.rotateZ(rot);
    pg.noStroke() ;
    // The wall strip is drawn only when lid is 2. The caps follow in the loop below, so they are
    // painted over the wall.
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
   * Every caller passes z = 1, so the norm is at least 1 and the division never meets zero.
   */
  public PVector unit(float _x, float _y, float _z) {
    float norma=sqrt(_x*_x+_y*_y+_z*_z);
    return new PVector(_x/norma, _y/norma, _z/norma);
  }
}

//--------------------------------------------------------------------------------------------------------------

public void showTeoria() {
  // parseInt truncates, e.g. a height of 600 gives 480.
  int boxH=parseInt(height*0.8f);
  int boxW=parseInt(width*0.8f);

  // Pages run from 1 to 4. Pressing next on page 4, or prev on page 1, closes the theory box and
  // leaves teo as it is.
  if (next.isSelected()) {
    if (teo<4)teo++;
    else {
      teoria.unSelect();
    }
    // Clearing runonce makes pages 2 and 3 apply their camera preset once on each entry.
    runonce=false; 
    next.unSelect();
    controls.unSelect();
  }  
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
    // Page 4 sets no preset, so the camera stays where the previous page left it.
    if (!runonce) {
      runonce=true;
    }

    if (!maisinfo.isSelected()) controlst.display() ;
    pushMatrix();
    pushStyle();
    // The map and joystick are drawn in window coordinates, outside the box translation, so they
    // line up with the real controls.
    resetMatrix(); 
    image(Camxy, width-roamW, 0);
    tint(255, 150) ;
    image(Joy, joyX-joyRad, joyY-joyRad);
    popStyle();
    popMatrix();
    break;
  }
  next.display();
  prev.display();
  popMatrix();
}
//--------------------------------------------------------------------------------------------------------------

static public void main(String args[]) {
  // The sketch name passed here must match the class name.
  PApplet.main(new String[] { "--bgcolor=#FFFFFF", "R77" });
}
}
