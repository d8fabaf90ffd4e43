/*
 * Renders the game's screens other than the play field onto the Graphics the caller passes in:
 * title, menu, level choice, help, controls, sound, best times, about, pause and win. Each call
 * draws one frame. The caller picks which method to call on each repaint. selRectPos, helpPage and
 * cdPage are only read here to choose the highlighted row or text page; the one exception is
 * showCredits, which sets selRectPos to 0. All screens share the frame counter bCtr, so changing
 * screens continues the count instead of restarting it. The constructor must run before any draw
 * call, because every screen draws images it loads.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the title, menu, level, help, controls, sound, record, credits, pause and win screens on a
 * fixed 176x208 layout. Every screen method increments bCtr (wonGame by 10), and the parity of
 * the frame count picks the bee frame, so the bee animates once per repaint.
 */
class startScreens {
    /**
     * Fixed in the constructor rather than read from the device. HEIGHT is read only by
     * showStart's black fill. WIDTH also sets where the win-screen bear starts and where its pass
     * ends.
     */
    private int WIDTH, HEIGHT;
    /**
     * All of these are loaded once in the constructor and drawn with the TOP|LEFT anchor, so each
     * x,y pair is the image's top-left corner.
     */
    Image title, logo, bee1, bee2, playbg;
    int loadCtr = 0;
    Image bear1, bear2;
    Image beefly1, beefly2;
    /**
     * Vertical position of the flying bee on the win screen. It starts at 50 and moves 5 pixels
     * each wonGame frame.
     */
    int by = 50;

    public int level = 1;

    //vars
    int beeX, beeY;
    /**
     * Shared frame counter. Screen methods add 1 and wonGame adds 10, so its value when wonGame
     * starts depends on which screens were drawn before.
     */
    int bCtr;
    /**
     * Cursor row index shared by every screen. What an index means depends on the screen. For
     * example, 1 is "new game" on the pause screen but "help" on the main menu. An index with no
     * matching case draws no highlight.
     */
    int selRectPos;
    /**
     * Page of the about screen. Only 0 and 1 draw text; any other value shows just the heading and
     * the bee.
     */
    int cdPage;
    /**
     * Page of the help screen, with the same 0/1 rule as cdPage. The constructor that follows
     * fixes the screen size, loads the images and places the title-screen bee.
     */
    int helpPage;  public startScreens() {
        WIDTH = 176;
        HEIGHT = 208;
        // All the loads share one try block. If one load throws, the exception is only printed,
        // and every image after it stays null, so the first screen that draws that image fails.
        try {
            title = Image.createImage("/title.png");//首页
            bee1 = Image.createImage("/bee1.png");
            bee2 = Image.createImage("/bee2.png");
            playbg = Image.createImage("/back.png");
            logo = Image.createImage("/logo.png");
            bear1 = Image.createImage("/bear_skate.png");
            beefly1 = Image.createImage("/beefly1.png");
            beefly2 = Image.createImage("/beefly2.png");
        } catch(Exception e) {
            System.out.println("error in startScreens"+e);
        }

        // Used only by showStart; the other screens draw the bee at 90,155.
        beeX = 65;
        beeY = 60;
    }   public void showStart(Graphics g) {

        bCtr++;//包括背景 标题 光标
        g.setColor(0x000000);
        // Only this screen clears to black before drawing; the other screens rely on the
        // background image covering the screen.
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.drawImage(title, 45, 116, g.TOP|g.LEFT);
        // The confirm prompt is drawn only on even frames together with bee1, so the text blinks
        // in step with the wing flap.
        if (bCtr%2 == 0) {
            g.drawImage(bee1, beeX, beeY, g.TOP|g.LEFT);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(200, 82, 38);
            g.drawString("请按确认键", 90, 180, g.TOP|g.LEFT);
        } else {
            g.drawImage(bee2, beeX, beeY, g.TOP|g.LEFT);
        }
    }
    /**
     * Three rows spaced 20 pixels apart at text y 65, 85 and 105. The highlight rectangle is
     * placed 5 pixels above each row's text.
     */
    public void showLevels(Graphics g) {/////////////////////////////////////////等级选择//////////////
        bCtr++;
        g.setColor(237, 182, 137);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(200, 82, 38);
        g.drawString("选择等级", 65, 35, g.TOP|g.LEFT);
        g.drawString("初级模式", 45, 65, g.TOP|g.LEFT);
        g.drawString("中级模式", 45, 85, g.TOP|g.LEFT);
        g.drawString("专家模式", 45, 105, g.TOP|g.LEFT);

        g.drawString("请按确认键", 90, 140, g.TOP|g.LEFT);
        g.setColor(200, 82, 38);
        switch(selRectPos) {
            case 0:
                // Highlighting fills a 100x18 rounded bar and then redraws the same label in the
                // background colour, so the selected row appears inverted. The label must be
                // redrawn after the fill, or the fill would hide it.
                g.fillRoundRect(42, 60, 100, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("初级模式", 45, 65, g.TOP|g.LEFT);
                break;
            case 1:
                g.fillRoundRect(42, 80, 100, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("中级模式", 45, 85, g.TOP|g.LEFT);
                break;
            case 2:
                g.fillRoundRect(42, 100, 100, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("专家模式", 45, 105, g.TOP|g.LEFT);
                break;
        }

        if (bCtr%2 == 0) {
            g.drawImage(bee1, 90, 155, g.TOP|g.LEFT);
        } else {
            g.drawImage(bee2, 90, 155, g.TOP|g.LEFT);
        }
    } public void showMenu(Graphics g) {///////////////初始菜单///////////////
        bCtr++;
        g.setColor(237, 182, 137);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(200, 82, 38);
        g.drawString("    新的游戏", 45, 35, g.TOP|g.LEFT);
        g.drawString("    游戏帮助", 45, 55, g.TOP|g.LEFT);
        g.drawString("    游戏操作", 45, 75, g.TOP|g.LEFT);
        g.drawString("    最佳记录", 45, 95, g.TOP|g.LEFT);
        g.drawString("    声音设置", 45, 115, g.TOP|g.LEFT);
        g.drawString("    关于游戏", 45, 135, g.TOP|g.LEFT);
        g.drawString("    退出游戏", 45, 155, g.TOP|g.LEFT);
        g.setColor(200, 82, 38);
        // Only indices 0 to 6 match a case. Any other value leaves every row unhighlighted, and no
        // error is raised.
        switch(selRectPos) {
            case 0:
                g.fillRoundRect(42, 30, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    新的游戏", 45, 35, g.TOP|g.LEFT);
                break;
            case 1:
                g.fillRoundRect(42, 50, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    游戏帮助", 45, 55, g.TOP|g.LEFT);
                break;
            case 2:
                g.fillRoundRect(42, 70, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    游戏操作", 45, 75, g.TOP|g.LEFT);
                break;
            case 3:
                g.fillRoundRect(42, 90, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    最佳记录", 45, 95, g.TOP|g.LEFT);
                break;
            case 4:
                g.fillRoundRect(42, 110, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    声音设置", 45, 115, g.TOP|g.LEFT);
                break;
            case 5:
                g.fillRoundRect(42, 130, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    关于游戏", 45, 135, g.TOP|g.LEFT);
                break;
            case 6:
                g.fillRoundRect(42, 150, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    退出游戏", 45, 155, g.TOP|g.LEFT);
                break;
        }

        if (bCtr%2 == 0) {
            g.drawImage(bee1, 90, 155, g.TOP|g.LEFT);
        } else {
            g.drawImage(bee2, 90, 155, g.TOP|g.LEFT);
        }
    }  public void showHelp(Graphics g) {
        bCtr++;
        g.setColor(237, 182, 137);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.setColor(200, 82, 38);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("游戏帮助", 80, 10, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        // The plain font is set after the bold heading, so the body lines use the smaller weight.
        // The Graphics keeps that font after this method returns.
        if (helpPage == 0) {
            g.drawString("您在游戏中需要采集", 40, 25, g.TOP|g.LEFT);
            g.drawString("尽量多的蜂蜜,采集过", 40, 37, g.TOP|g.LEFT);
            g.drawString("程要步步为营.无论如", 40, 49, g.TOP|g.LEFT);
            g.drawString("何,当您在采集过程中,", 40, 61, g.TOP|g.LEFT);
            g.drawString("要小心不要采到隐藏", 40, 73, g.TOP|g.LEFT);
            g.drawString("有蜜蜂的地方.否则,", 40, 85, g.TOP|g.LEFT);
            g.drawString("游戏将结束.当您揭", 40, 97, g.TOP|g.LEFT);
            g.drawString("开数字的方格,就代", 40, 109, g.TOP|g.LEFT);
            g.drawString("表采蜜成功,一个接", 40, 121, g.TOP|g.LEFT);
            g.drawString("   请按确认键", 80, 145, g.TOP|g.LEFT);
        } else if (helpPage == 1) {
            g.drawString("一个,游戏中提供了", 40, 25, g.TOP|g.LEFT);
            g.drawString("十面标旗,供您使用,", 40, 37, g.TOP|g.LEFT);
            g.drawString("当您认为被选中的", 40, 49, g.TOP|g.LEFT);
            g.drawString("地方可能出现隐藏", 40, 61, g.TOP|g.LEFT);
            g.drawString("的蜜蜂,您就可以", 40, 73, g.TOP|g.LEFT);
            g.drawString("按\"*\"键来使用标", 40, 85, g.TOP|g.LEFT);
            g.drawString("旗.最后,祝您", 40, 97, g.TOP|g.LEFT);
            g.drawString("游戏愉快!", 40, 109, g.TOP|g.LEFT);
            g.drawString(" ", 40, 121, g.TOP|g.LEFT);
            g.drawString("   请按确认键", 80, 145, g.TOP|g.LEFT);
        }
        if (bCtr%2 == 0) {
            g.drawImage(bee1, 90, 155, g.TOP|g.LEFT);
        } else {
            g.drawImage(bee2, 90, 155, g.TOP|g.LEFT);
        }
    } public void showControls(Graphics g) {///////////////游戏操作
        bCtr++;
        g.setColor(237, 182, 137);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(200, 82, 38);
        g.drawString("游戏操作", 65, 10, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("使用方向键来选择", 40, 30, g.TOP|g.LEFT);
        g.drawString("并且移动方格至上", 40, 42, g.TOP|g.LEFT);
        g.drawString("下左右.并且使用", 40, 54, g.TOP|g.LEFT);
        g.drawString("\"*\"键来标记出您", 40, 72, g.TOP|g.LEFT);
        g.drawString("认为可能出现蜜", 40, 84, g.TOP|g.LEFT);
        g.drawString("蜂的地方.按确认", 40, 96, g.TOP|g.LEFT);
        g.drawString("键来揭开您所", 40, 115, g.TOP|g.LEFT);
        g.drawString("选择的方格.", 40, 127, g.TOP|g.LEFT);
        g.drawString("请按确认键", 80, 145, g.TOP|g.LEFT);

        if (bCtr%2 == 0) {
            g.drawImage(bee1, 90, 155, g.TOP|g.LEFT);
        } else {
            g.drawImage(bee2, 90, 155, g.TOP|g.LEFT);
        }
    }  public void showSoundsOption(Graphics g, MineSweeperCanvas m) {//////////////////////////声音设置//////////////
        bCtr++;
        g.setColor(237, 182, 137);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(200, 82, 38);
        g.drawString("声音设置", 70, 10, g.TOP|g.LEFT);
        if (m.sndEnable) {
            g.drawString("    开启声音 <<", 45, 45, g.TOP|g.LEFT);
            g.drawString("    关闭声音", 45, 65, g.TOP|g.LEFT);
        } else {
            g.drawString("    开启声音  ", 45, 45, g.TOP|g.LEFT);
            g.drawString("    关闭声音 <<", 45, 65, g.TOP|g.LEFT);
        }
        g.drawString("    主菜单", 45, 85, g.TOP|g.LEFT);
        g.setColor(200, 82, 38);
        // The highlighted row repeats the same sndEnable test as the plain rows, so the "<<" mark
        // stays visible when its row is selected.
        switch(selRectPos) {
            case 0:
                g.fillRoundRect(42, 40, 100, 18, 5, 5);
                g.setColor(237, 182, 137);
                if (m.sndEnable) {
                    g.drawString("    开启声音 <<", 45, 45, g.TOP|g.LEFT);
                } else {
                    g.drawString("    开启声音 ", 45, 45, g.TOP|g.LEFT);
                }
                break;
            case 1:
                g.fillRoundRect(42, 60, 100, 18, 5, 5);
                g.setColor(237, 182, 137);
                if (!m.sndEnable) {
                    g.drawString("    关闭声音 <<", 45, 65, g.TOP|g.LEFT);
                } else {
                    g.drawString("    关闭声音", 45, 65, g.TOP|g.LEFT);
                }
                break;
            case 2:
                g.fillRoundRect(42, 80, 100, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    主菜单", 45, 85, g.TOP|g.LEFT);
                break;
        }

        if (bCtr%2 == 0) {
            g.drawImage(bee1, 90, 155, g.TOP|g.LEFT);
        } else {
            g.drawImage(bee2, 90, 155, g.TOP|g.LEFT);
        }
    }   public void showHiScore(Graphics g, MineSweeperCanvas m) {
        bCtr++;
        g.setColor(237, 182, 137);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(200, 82, 38);
        g.drawString("最佳记录", 65, 10, g.TOP|g.LEFT);
        g.drawString("初级模式", 50, 25, g.TOP|g.LEFT);
        g.drawString("中级模式", 50, 70, g.TOP|g.LEFT);
        g.drawString("专家模式", 50, 115, g.TOP|g.LEFT);
        {

            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            // Called on every repaint of this screen, before the name and time arrays are read.
            m.gdm.instance.getRecords();
            g.drawString("名字 " + m.rnames[0], 50, 40, g.TOP|g.LEFT);
            // Each score counts hundredths of a second: 6000 per minute and 100 per second. For
            // example, 12345 gives 2 minutes, 3 seconds and 45, shown as 2:3:45. The parts are not
            // zero-padded.
            int m0 = m.rscores[0]/6000;
            int s0 = (m.rscores[0] - (m0*6000))/100;
            int c0 = (m.rscores[0] - (m0*6000)) - (s0*100);
            g.drawString("时间 " + m0 + ":" + s0 + ":" + c0, 50, 55, g.TOP|g.LEFT);
            ////2/////
            int m1 = m.rscores[1]/6000;
            int s1 = (m.rscores[1] - (m1*6000))/100;
            int c1 = (m.rscores[1] - (m1*6000)) - (s1*100);

            g.drawString("名字 " + m.rnames[1], 50, 85, g.TOP|g.LEFT);
            g.drawString("时间 " + m1 + ":" + s1 + ":" + c1, 50, 100, g.TOP|g.LEFT);
            /////////3//////////
            int m2 = m.rscores[2]/6000;
            int s2 = (m.rscores[2] - (m2*6000))/100;
            int c2 = (m.rscores[2] - (m2*6000)) - (s2*100);

            g.drawString("名字 " + m.rnames[2], 50, 130, g.TOP|g.LEFT);
            g.drawString("时间 " + m2 + ":" + s2 + ":" + c2, 50, 145, g.TOP|g.LEFT);


        }
        if (bCtr%2 == 0) {//////动画
            g.drawImage(bee1, 90, 155, g.TOP|g.LEFT);
        } else {
            g.drawImage(bee2, 90, 155, g.TOP|g.LEFT);
        }
    }

    /**
     * Two text pages selected by cdPage, drawn in the plain font below a bold heading.
     */
    public void showCredits(Graphics g) {/////////////////////////////////关于游戏/////////////
        bCtr++;
        g.setColor(237, 182, 137);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(200, 82, 38);
        g.drawString("关于游戏", 75, 10, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        if (cdPage == 0) {

            g.drawString("趣味采蜜", 40, 27, g.TOP|g.LEFT);
            g.drawString("版本1.1", 40, 39, g.TOP|g.LEFT);
            g.drawString("2002年9月13日", 40, 51, g.TOP|g.LEFT);
            g.drawString("Nimbusoft公司出品", 40, 63, g.TOP|g.LEFT);
            g.drawString("广泛支持MIDP-1.0的手机", 40, 75, g.TOP|g.LEFT);
            g.drawString("XLT汉化组Alex.T汉化", 40, 87, g.TOP|g.LEFT);
            g.drawString("汉化权归XLT及Alex.T所有", 40, 99, g.TOP|g.LEFT);
            g.drawString("© Nimbusoft 2002-2003.", 40, 111, g.TOP|g.LEFT);
            g.drawString("版权所有.", 40, 123, g.TOP|g.LEFT);
            g.drawString("请按确认键", 90, 140, g.TOP|g.LEFT);
        } else if (cdPage == 1) {
            g.drawString("感谢大家选择XLT汉化组", 40, 27, g.TOP|g.LEFT);
            g.drawString("的作品,使用过程中如遇", 40, 39, g.TOP|g.LEFT);
            g.drawString("到任何问题,以及需要更", 40, 51, g.TOP|g.LEFT);
            g.drawString("多精彩游戏和软件,欢迎", 40, 63, g.TOP|g.LEFT);
            g.drawString("访问:www.xlt.example", 40, 75, g.TOP|g.LEFT);
            g.drawString("请按确认键", 90, 140, g.TOP|g.LEFT);
            // Runs on every repaint of page 1, so the shared cursor is at 0 for whichever screen
            // is drawn next.
            selRectPos = 0;
        }
        if (bCtr%2 == 0) {
            g.drawImage(bee1, 90, 155, g.TOP|g.LEFT);
        } else {
            g.drawImage(bee2, 90, 155, g.TOP|g.LEFT);
        }
    }  public void pauseGame(Graphics g) {//暂停游戏
        bCtr++;
        g.setColor(237, 182, 137);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(200, 82, 38);
        g.drawString("    继续", 45, 15, g.TOP|g.LEFT);
        g.drawString("    新的游戏", 45, 35, g.TOP|g.LEFT);
        g.drawString("    游戏帮助", 45, 55, g.TOP|g.LEFT);
        g.drawString("    游戏操作", 45, 75, g.TOP|g.LEFT);
        g.drawString("    最佳记录", 45, 95, g.TOP|g.LEFT);
        g.drawString("    声音设置", 45, 115, g.TOP|g.LEFT);
        g.drawString("    关于游戏", 45, 135, g.TOP|g.LEFT);
        g.drawString("    退出游戏", 45, 155, g.TOP|g.LEFT);
        g.setColor(200, 82, 38);
        switch(selRectPos) {
            case 0:
                g.fillRoundRect(42, 10, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    继续", 45, 15, g.TOP|g.LEFT);
                break;
            case 1:
                g.fillRoundRect(42, 30, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    新的游戏", 45, 35, g.TOP|g.LEFT);
                break;
            case 2:
                g.fillRoundRect(42, 50, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    游戏帮助", 45, 55, g.TOP|g.LEFT);
                break;
            case 3:
                g.fillRoundRect(42, 70, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    游戏操作", 45, 75, g.TOP|g.LEFT);
                break;
            case 4:
                g.fillRoundRect(42, 90, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    最佳记录", 45, 95, g.TOP|g.LEFT);
                break;
            case 5:
                g.fillRoundRect(42, 110, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    声音设置", 45, 115, g.TOP|g.LEFT);
                break;
            case 6:
                g.fillRoundRect(42, 130, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    关于游戏", 45, 135, g.TOP|g.LEFT);
                break;
            case 7:
                g.fillRoundRect(42, 150, 110, 18, 5, 5);
                g.setColor(237, 182, 137);
                g.drawString("    退出游戏", 45, 155, g.TOP|g.LEFT);
                break;
        }

        if (bCtr%2 == 0) {
            g.drawImage(bee1, 90, 155, g.TOP|g.LEFT);
        } else {
            g.drawImage(bee2, 90, 155, g.TOP|g.LEFT);
        }
    }

    /**
     * best selects the record-time line, otherwise the plain time line is shown. t is
     * displayed as given.
     */
    public void wonGame(Graphics g, boolean best, String t) {////////胜利界面
        // Adding 10 moves the bear 10 pixels left per frame, and it makes bCtr/10 change parity on
        // every call, which drives the blinking and the wing flap below.
        bCtr += 10;
        g.setColor(237, 182, 137);
        g.drawImage(playbg, 0, 0, g.TOP|g.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(200, 82, 38);
        g.drawString("太棒了!您已经获得", 40, 130, g.TOP|g.LEFT);
        g.drawString("孩子最爱的美餐了.", 40, 145, g.TOP|g.LEFT);
        // The bear's x is WIDTH - bCtr. At bCtr 0 it sits at the right edge.
        g.drawImage(bear1, (WIDTH - bCtr), 30, g.TOP|g.LEFT);

        // Show the record line on every other frame, and the plain time line on every frame.
        if (best && bCtr/10%2==0) {
            // With best true, the record line is skipped on odd bCtr/10 frames, so it blinks. With
            // best false, the plain time line is drawn on every frame.
            g.drawString("最佳记录 " + t, 40, 25, g.TOP|g.LEFT);
        } else if (!best) {
            g.drawString("您的时间 " + t, 40, 25, g.TOP|g.LEFT);
        }

        //on skating bear
        if (bCtr/10%2 == 0) {/////////////动画etc
            // The flying bee stays 90 pixels right of the bear's x and uses bCtr/10 for its frame
            // choice, because bCtr%2 would stay constant when stepping by 10.
            g.drawImage(beefly1, (WIDTH - bCtr)+90, by, g.TOP|g.LEFT);
        } else {
            g.drawImage(beefly2, (WIDTH - bCtr)+90, by, g.TOP|g.LEFT);
        }
        // Since moveup starts false, the first frames move the bee down.
        if (moveup) {
            by-=5;
        } else {
            by+=5;
        }
        // The vertical direction flips every 7 frames, 4 times a pass, so by ends where it began.
        if (bCtr%70 == 0) {
            // The flip only matches when bCtr is a multiple of 10. Starting from 0, the bee
            // descends from 50 to 85 over the frames at 10 to 70, returns to 50 by 140, and
            // repeats once more. If bCtr enters at a value such as 37, the test never matches
            // until the reset below brings it back onto multiples of 10.
            moveup = !moveup;
        }
        // At 280, the bear's x is 176 - 280 = -104. Resetting to 0 starts a new pass from x 176.
        // Starting at 0, one pass takes 28 frames.
        if (bCtr >= (WIDTH + 104)) {
            bCtr = 0;
        }
    }
    /**
     * Shared between frames of wonGame. It is not reset when the win screen starts, so the
     * direction carries over from the previous pass.
     */
    boolean moveup = false;
}
