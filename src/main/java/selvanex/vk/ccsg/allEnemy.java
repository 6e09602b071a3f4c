/*
 * Builds a fixed roster of opposing teams in three tiers, easy, mid and hard, when an instance is
 * constructed. The constructor does all the work. For each team it creates five player objects,
 * sometimes sets their bio, age or nickname, wraps them in an Enemy together with a full name, a
 * short tag and two integers, and stores that Enemy in the next slot of one tier array. Nothing is
 * read from outside. The only state is the three arrays, which are fully populated once the
 * constructor returns. Being Serializable, the whole roster can be written out and read back as
 * one object graph.
 */
package selvanex.vk.ccsg;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes every Enemy and every player object reachable from
 * the arrays. Each of those classes must itself be serializable, or writing the object throws
 * NotSerializableException.
 */
public class allEnemy implements Serializable
{

    /**
     * Easy-tier teams. The array has 250 slots, but the constructor fills only indices 0 to 24, so
     * indices 25 to 249 remain null. Code that walks this array must stop at 25 or skip nulls. In
     * this tier the first integer passed to Enemy ranges from 550 to 1000 and the second from 34
     * to 100.
     */
    Enemy[] enemy_easy = new Enemy[250];
    /**
     * Mid-tier teams, laid out like enemy_easy with slots 0 to 24 filled and the rest null. Here
     * the first integer ranges from 35 to 144 and the second from 350 to 12000, so neither range
     * overlaps the easy tier's values.
     */
    Enemy[] enemy_mid = new Enemy[250];
    /**
     * Hard-tier teams, again filled at indices 0 to 24 only. The first integer runs from 0 to 30
     * and the second from 24000 to 50000. Read across the tiers, the first number falls as the
     * tier rises while the second climbs.
     */
    Enemy[] enemy_hard = new Enemy[250];
    /**
     * Package-private, so only code in the same package can build a roster. It runs three
     * straight-line sequences of 25 teams each, one sequence per array, and creates 75 Enemy
     * objects and 375 player objects in total. Each index is written exactly once, and the Java
     * local variable names never reach the Enemy objects.
     */
    allEnemy() {

        // Each team block follows the same order: create five player instances, optionally assign
        // fields on some of them, pass them to the Enemy constructor, then store the result at a
        // fixed index.
        GABE obj1 = new GABE();
        NOTBAD obj2 = new NOTBAD();
        GENIUS obj3 = new GENIUS();
        LOLIO obj4 = new LOLIO();
        FASTKILL obj5 = new FASTKILL();
        // The arguments are the team's full name, its short tag, the two tier integers, and the
        // five players in argument order. The name literal contains Unicode escapes, which the
        // Java compiler turns into characters before compiling, so the stored string is not the
        // backslash text shown here.
        Enemy babyteam = new Enemy("FOR BABY TE\u0435\u0434AMM", "FBT", 599, 50, obj1, obj2,
                obj3, obj4, obj5);
        // Easy-tier indices are hard-coded in order, starting at 0. Changing one index without the
        // others could overwrite a team and leave a null gap.
        enemy_easy[0] = babyteam;

        FLEX obj6 = new FLEX();
        MYNAME obj7 = new MYNAME();
        GODNESS obj8 = new GODNESS();
        MMAN obj9 = new MMAN();
        GOINGON obj10 = new GOINGON();
        Enemy dogs = new Enemy("LANDOGS", "DOGS", 654, 50, obj6, obj7,
                obj8, obj9, obj10);
        enemy_easy[1] = dogs;

        NEWSALOED obj11 = new NEWSALOED();
        SAKURASO13 obj12 = new SAKURASO13();
        KST obj13 = new KST();
        BLACK obj14 = new BLACK();
        WHITE obj15 = new WHITE();
        // The bio and age fields are set on these two instances before they go to the Enemy
        // constructor. The assignment order between obj11 and obj12 does not matter, because each
        // write touches a separate object.
        obj12.bio = "Это просто нортбайт07, ничего больше.. :)";
        obj12.age = 16;
        obj11.bio = "Сало... Что может быть прекраснее сало? А особенно салоеда!";
        obj11.age = 17;
        // The argument order differs from creation order here: obj13 goes first, then obj11 and
        // obj12. Argument position, not the order of the declarations above, decides where each
        // player sits in the Enemy.
        Enemy dev = new Enemy("NORTHBYTE", "DEV", 1000, 50, obj13, obj11,
                obj12, obj14, obj15);
        enemy_easy[2] = dev;

        DARWIN obj16 = new DARWIN();
        NICEPLAYER obj17 = new NICEPLAYER();
        PRO obj18 = new PRO();
        FRIEND obj19 = new FRIEND();
        RICH obj20 = new RICH();
        Enemy ezwin = new Enemy("EZWIN", "EZW", 955, 50, obj16, obj17,
                obj18, obj19, obj20);
        enemy_easy[3] = ezwin;

        RKOMBIA obj21 = new RKOMBIA();
        HERE obj22 = new HERE();
        HEADNOT obj23 = new HEADNOT();
        JYUIC obj24 = new JYUIC();
        SMILE obj25 = new SMILE();
        // obj23 is passed before obj22, so the second and third player slots hold HEADNOT and
        // HERE, the reverse of their creation order.
        Enemy m1x = new Enemy("M1X", "#M1X", 701, 60, obj21, obj23,
                obj22, obj24, obj25);
        enemy_easy[4] = m1x;

        JIJO obj26 = new JIJO();
        SPERT obj27 = new SPERT();
        NNE obj28 = new NNE();
        KOLI obj29 = new KOLI();
        HAHA obj30 = new HAHA();
        Enemy blcity = new Enemy("BIGCITYLIFE", "LIFE", 873, 50, obj26, obj27,
                obj28, obj29, obj30);
        enemy_easy[5] = blcity;

        ALLE obj31 = new ALLE();
        SEVEN obj32 = new SEVEN();
        STANDIN obj33 = new STANDIN();
        ALEXA obj34 = new ALEXA();
        AER obj35 = new AER();
        Enemy enca = new Enemy("ENCA", "ENCA", 944, 50, obj31, obj32,
                obj33, obj34, obj35);
        enemy_easy[6] = enca;

        SERGEJ obj36 = new SERGEJ();
        LUCY obj37 = new LUCY();
        MMMS obj38 = new MMMS();
        PLAYER obj39 = new PLAYER();
        HYDRA obj40 = new HYDRA();
        Enemy zzz = new Enemy("3DZZ", "3DZZ", 898, 55, obj36, obj37,
                obj38, obj39, obj40);
        enemy_easy[7] = zzz;

        AEI obj41 = new AEI();
        ETHEREAL obj42 = new ETHEREAL();
        NOMER obj43 = new NOMER();
        CRY obj44 = new CRY();
        OBAMA obj45 = new OBAMA();
        // Only the fifth player of this team gets a bio and age. The other four keep whatever
        // values their classes give them.
        obj45.bio = "Блэтб (?)";
        obj45.age = 34;
        Enemy ddd = new Enemy("DDD", "DDD", 754, 89, obj41, obj42,
                obj43, obj44, obj45);
        enemy_easy[8] = ddd;

        ABOUTLIFE obj46 = new ABOUTLIFE();
        YEYEYE obj47 = new YEYEYE();
        OTS obj48 = new OTS();
        MEN obj49 = new MEN();
        GRILL obj50 = new GRILL();
        // This team's first integer, 999, sits just below the easy tier's top value of 1000, which
        // goes to the team at index 2.
        Enemy its = new Enemy("ITS", "ITS", 999, 44, obj46, obj47,
                obj48, obj49, obj50);
        enemy_easy[9] = its;

        OU obj51 = new OU();
        HAA obj52 = new HAA();
        BOM obj53 = new BOM();
        DUH obj54 = new DUH();
        TRA obj55 = new TRA();
        Enemy hack = new Enemy("HACK", "HACK", 744, 100, obj51, obj52,
                obj53, obj54, obj55);
        enemy_easy[10] = hack;

        NOLL obj56 = new NOLL();
        POI obj57 = new POI();
        JIRN obj58 = new JIRN();
        BIEA obj59 = new BIEA();
        KJK obj60 = new KJK();
        Enemy pro = new Enemy("PRO", "PRO", 883, 100, obj56, obj57,
                obj58, obj59, obj60);
        enemy_easy[11] = pro;

        NIA obj61 = new NIA();
        KILY obj62 = new KILY();
        MONZ obj63 = new MONZ();
        NOITME obj64 = new NOITME();
        CHANA obj65 = new CHANA();
        Enemy nie = new Enemy("NIE", "NIE", 831, 100, obj61, obj62,
                obj63, obj64, obj65);
        enemy_easy[12] = nie;

        NOKYE obj66 = new NOKYE();
        UIO obj67 = new UIO();
        CYA obj68 = new CYA();
        JEKENDOLO obj69 = new JEKENDOLO();
        TENSKILLS obj70 = new TENSKILLS();
        Enemy stream = new Enemy("STREAM.E", "ST.E", 830, 100, obj66, obj67,
                obj68, obj69, obj70);
        enemy_easy[13] = stream;

        CAPTAN obj71 = new CAPTAN();
        NULL obj72 = new NULL();
        FORKENT obj73 = new FORKENT();
        MOIE obj74 = new MOIE();
        I obj75 = new I();
        Enemy myau = new Enemy("MYAU", "MYAU", 835, 100, obj71, obj72,
                obj73, obj74, obj75);
        enemy_easy[14] = myau;

        LEONARDO obj76 = new LEONARDO();
        obj76.bio = "Леонардо...Лео..Нарды?";
        obj76.age = 21;
        OPLA obj77 = new OPLA();
        YUIO obj78 = new YUIO();
        HYEW obj79 = new HYEW();
        ONIE obj80 = new ONIE();
        // obj76 is created first and given a bio and age, but it is passed as the fifth argument.
        // The team's first four slots therefore hold obj77 to obj80.
        Enemy lll = new Enemy("LLL", "LLL", 660, 100, obj77, obj78,
                obj79, obj80, obj76);
        enemy_easy[15] = lll;

        POIU obj81 = new POIU();
        KIE obj82 = new KIE();
        ZAPATY obj83 = new ZAPATY();
        MIENO obj84 = new MIENO();
        FUU obj85 = new FUU();
        Enemy pomo = new Enemy("POMO", "POMO", 931, 65, obj81, obj82,
                obj83, obj84, obj85);
        enemy_easy[16] = pomo;

        MEGAKI obj86 = new MEGAKI();
        MIE obj87 = new MIE();
        LONE obj88 = new LONE();
        NOEI obj89 = new NOEI();
        JHU obj90 = new JHU();
        Enemy puio = new Enemy("PUIO", "PUIO", 902, 34, obj86, obj87,
                obj88, obj89, obj90);
        enemy_easy[17] = puio;

        ME obj91 = new ME();
        MESA obj92 = new MESA();
        JUIOO obj93 = new JUIOO();
        KIO obj94 = new KIO();
        MJK obj95 = new MJK();
        Enemy mejio = new Enemy("MEJIO", "MEJI", 874, 45, obj91, obj92,
                obj93, obj94, obj95);
        enemy_easy[18] = mejio;

        YL obj96 = new YL();
        TEA obj97 = new TEA();
        KARA obj98 = new KARA();
        SEVENTEEN obj99 = new SEVENTEEN();
        SU obj100 = new SU();
        Enemy lil = new Enemy("LIL", "LIL", 551, 50, obj96, obj97,
                obj98, obj99, obj100);
        enemy_easy[19] = lil;

        NickChakson obj101 = new NickChakson();
        R1vv obj102 = new R1vv();
        Witeran4ik obj103 = new Witeran4ik();
        Marshal obj104 = new Marshal();
        Pr3dator obj105 = new Pr3dator();
        Enemy weplay = new Enemy("WEPLAY", "WP", 550, 60, obj101, obj102,
                obj103, obj104, obj105);
        enemy_easy[20] = weplay;

        Fremy obj106 = new Fremy();
        Klim obj107 = new Klim();
        Akane obj108 = new Akane();
        appels obj109 = new appels();
        Kuraga obj110 = new Kuraga();
        Enemy kroet = new Enemy("KROET", "KR", 550, 65, obj106, obj107,
                obj108, obj109, obj110);
        enemy_easy[21] = kroet;

        Fikstt obj111 = new Fikstt();
        limeside obj112 = new limeside();
        leidj obj113 = new leidj();
        Maksim4eg obj114 = new Maksim4eg();
        Noob obj115 = new Noob();
        // Both fields are set after obj111 to obj114 are created but before the Enemy call, so the
        // object is already changed when the team is built.
        obj115.bio = "Хорошо играю в кс го, люблю кушать и люблю маму!";
        obj115.age = 16;
        Enemy sf = new Enemy("SF", "S F", 550, 62, obj111, obj112,
                obj113, obj114, obj115);
        enemy_easy[22] = sf;

        stefan obj116 = new stefan();
        Electro obj117 = new Electro();
        Perch1k obj118 = new Perch1k();
        fiasko obj119 = new fiasko();
        usachkros obj120 = new usachkros();
        Enemy delm = new Enemy("Delm", "DELM", 550, 40, obj116, obj117,
                obj118, obj119, obj120);
        enemy_easy[23] = delm;

        dno obj121 = new dno();
        hetzer obj122 = new hetzer();
        kitt obj123 = new kitt();
        cherniy obj124 = new cherniy();
        mincr obj125 = new mincr();
        // The short tag "ms" is lower-case while the name is "MS". Both strings are passed exactly
        // as written.
        Enemy ms = new Enemy("MS", "ms", 550, 100, obj121, obj122,
                obj123, obj124, obj125);
        // Index 24 is the last easy-tier slot filled. From here on the code fills enemy_mid.
        enemy_easy[24] = ms;


        // The mid tier starts here, and its indices restart at 0 in enemy_mid. obj126 to obj128
        // each get both a bio and an age before the Enemy call.
        MORGANJONES obj126 = new MORGANJONES();
        obj126.bio = "В СА был за грув стрит, сам по себе гангстер и хорошо играю";
        obj126.age = 21;
        COLINFLETCHER obj127 = new COLINFLETCHER();
        obj127.bio = "Профессиональный игрок био робот";
        obj127.age = 21;
        JOHNNELSON obj128 = new JOHNNELSON();
        obj128.bio = "Легенда легенд, идеальный снайпер, идеальный зять вашей мамы";
        obj128.age = 21;
        KOT obj129 = new KOT();
        // KOT gets a bio but no age assignment, so its age is whatever the KOT class sets by
        // default.
        obj129.bio = "Мяу";
        PASHA obj130 = new PASHA();
        // This is the first mid-tier team: the first integer is 110 and the second is 500, both
        // inside the mid ranges and outside the easy ones.
        Enemy uf = new Enemy("UF", "UF", 110, 500, obj126, obj127,
                obj128, obj129, obj130);
        enemy_mid[0] = uf;

        Take obj131 = new Take();
        CHANGE obj132 = new CHANGE();
        GLAZ obj133 = new GLAZ();
        MEMANME obj134 = new MEMANME();
        FFF obj135 = new FFF();
        Enemy xxx = new Enemy("XXX", "XXX", 131, 350, obj131, obj132,
                obj133, obj134, obj135);
        enemy_mid[1] = xxx;

        CHAPLIHMEN obj136 = new CHAPLIHMEN();
        obj136.bio = "Круто монтирую видео и чилля играю в ксик ^_^ ";
        // Ages are plain assignments with no range check in this code, so a value like 11 is
        // stored as given.
        obj136.age = 11;
        TEN9 obj137 = new TEN9();
        GUNSTALKER obj138 = new GUNSTALKER();
        obj138.bio = "Играю как читер, может забанят, а может и нет...";
        obj138.age = 15;
        GULINCHIK obj139 = new GULINCHIK();
        SENERA obj140 = new SENERA();
        Enemy yyt = new Enemy("YYT", "YYT", 100, 800, obj136, obj137,
                obj138, obj139, obj140);
        enemy_mid[2] = yyt;

        YARE obj141 = new YARE();
        NOE obj142 = new NOE();
        KEKLONIE obj143 = new KEKLONIE();
        OFCOURCE obj144 = new OFCOURCE();
        HHH obj145 = new HHH();
        Enemy eae = new Enemy("EA.E", "EA.E", 105, 750, obj141, obj142,
                obj143, obj144, obj145);
        enemy_mid[3] = eae;

        BOOMC obj146 = new BOOMC();
        HERO obj147 = new HERO();
        GERIA obj148 = new GERIA();
        OMNOM obj149 = new OMNOM();
        NTEA obj150 = new NTEA();
        Enemy bia = new Enemy("BIA", "BIA", 123, 700, obj146, obj147,
                obj148, obj149, obj150);
        enemy_mid[4] = bia;

        XENAT obj151 = new XENAT();
        ZOLO obj152 = new ZOLO();
        TRANS obj153 = new TRANS();
        QER obj154 = new QER();
        XEJ obj155 = new XEJ();
        // The first integer drops to 98 while the second rises to 1000. Across the mid tier the
        // two values tend to move in opposite directions, though the constructor does not enforce
        // this.
        Enemy ybi = new Enemy("YBI", "YBI", 98, 1000, obj151, obj152,
                obj153, obj154, obj155);
        enemy_mid[5] = ybi;

        ARROW obj156 = new ARROW();
        UMNI obj157 = new UMNI();
        BELTEN obj158 = new BELTEN();
        IKNOT obj159 = new IKNOT();
        STR obj160 = new STR();
        Enemy qqq = new Enemy("QQQ", "QQQ", 97, 950, obj156, obj157,
                obj158, obj159, obj160);
        enemy_mid[6] = qqq;

        UPDATE obj161 = new UPDATE();
        TENTONTEN obj162 = new TENTONTEN();
        VEKTOR obj163 = new VEKTOR();
        BNZ obj164 = new BNZ();
        SHUI obj165 = new SHUI();
        Enemy n0te = new Enemy("N0TE", "N0te", 144, 650, obj161, obj162,
                obj163, obj164, obj165);
        enemy_mid[7] = n0te;

        TODAY obj166 = new TODAY();
        FALLLON obj167 = new FALLLON();
        VZUH obj168 = new VZUH();
        obj168.bio = "вжуууууууухххх";
        obj168.age = 21;
        ZXZX obj169 = new ZXZX();
        QIFI obj170 = new QIFI();
        Enemy stud = new Enemy("STUD", "STUD", 129, 660, obj166, obj167,
                obj168, obj169, obj170);
        enemy_mid[8] = stud;

        NITH obj171 = new NITH();
        NOKG obj172 = new NOKG();
        MOIJI obj173 = new MOIJI();
        MEG obj174 = new MEG();
        REAL obj175 = new REAL();
        Enemy foty = new Enemy("FOTY", "FoTY", 132, 500, obj171, obj172,
                obj173, obj174, obj175);
        enemy_mid[9] = foty;

        POP obj176 = new POP();
        DEANO obj177 = new DEANO();
        DOME$ obj178 = new DOME$();
        TTYE obj179 = new TTYE();
        FAC obj180 = new FAC();
        Enemy cpy = new Enemy("CPY", "CPY", 99, 550, obj176, obj177,
                obj178, obj179, obj180);
        enemy_mid[10] = cpy;

        NYMER obj181 = new NYMER();
        T9E obj182 = new T9E();
        RRR obj183 = new RRR();
        R8 obj184 = new R8();
        NYI obj185 = new NYI();
        // This team's second integer, 1200, is higher than that of most mid-tier teams, and its
        // first, 56, is lower than most.
        Enemy openspace = new Enemy("OPSS", "OPSS", 56, 1200, obj181, obj182,
                obj183, obj184, obj185);
        enemy_mid[11] = openspace;

        IF obj186 = new IF();
        DELETE obj187 = new DELETE();
        INS obj188 = new INS();
        END obj189 = new END();
        PSPB obj190 = new PSPB();
        Enemy agre = new Enemy("AGRE", "AGRE", 88, 1000, obj186, obj187,
                obj188, obj189, obj190);
        enemy_mid[12] = agre;

        KLADE obj191 = new KLADE();
        WHYNOT obj192 = new WHYNOT();
        IOPS obj193 = new IOPS();
        TOPA obj194 = new TOPA();
        OTHER obj195 = new OTHER();
        Enemy cl1c = new Enemy("CL1C", "CL1C", 87, 999, obj191, obj192,
                obj193, obj194, obj195);
        enemy_mid[13] = cl1c;

        CONTEXT obj196 = new CONTEXT();
        TYA99 obj197 = new TYA99();
        HLOME obj198 = new HLOME();
        HOMIE obj199 = new HOMIE();
        XABE obj200 = new XABE();
        Enemy dome = new Enemy("DOME", "DO", 66, 1150, obj196, obj197,
                obj198, obj199, obj200);
        enemy_mid[14] = dome;

        DOM obj201 = new DOM();
        LANG obj202 = new LANG();
        VARIANT obj203 = new VARIANT();
        CHOKO obj204 = new CHOKO();
        YBMC obj205 = new YBMC();
        Enemy crlf = new Enemy("CRLF", "CRLF", 77, 1100, obj201, obj202,
                obj203, obj204, obj205);
        enemy_mid[15] = crlf;

        JAJAE obj206 = new JAJAE();
        N789 obj207 = new N789();
        BIGCM obj208 = new BIGCM();
        BIO obj209 = new BIO();
        YEAH obj210 = new YEAH();
        Enemy cerf = new Enemy("CERF", "CERF", 78, 1000, obj206, obj207,
                obj208, obj209, obj210);
        enemy_mid[16] = cerf;

        GPRO obj211 = new GPRO();
        NOIEL obj212 = new NOIEL();
        PHARA obj213 = new PHARA();
        MUDA obj214 = new MUDA();
        LID obj215 = new LID();
        // This team has the mid tier's lowest first integer, 35, and a second integer of 2000, the
        // largest value in this tier before the last three teams.
        Enemy knaf = new Enemy("KNAF", "KNAF", 35, 2000, obj211, obj212,
                obj213, obj214, obj215);
        enemy_mid[17] = knaf;

        HYE obj216 = new HYE();
        BIOM obj217 = new BIOM();
        VENI obj218 = new VENI();
        SCENA obj219 = new SCENA();
        DENG obj220 = new DENG();
        Enemy no = new Enemy("NO!", "NO!", 71, 1000, obj216, obj217,
                obj218, obj219, obj220);
        enemy_mid[18] = no;

        HATSUKI obj221 = new HATSUKI();
        KURIO obj222 = new KURIO();
        FLOT obj223 = new FLOT();
        JUU obj224 = new JUU();
        VEKA obj225 = new VEKA();
        Enemy flam = new Enemy("FLAM", "FLAM", 77, 1000, obj221, obj222,
                obj223, obj224, obj225);
        enemy_mid[19] = flam;

        danchik obj226 = new danchik();
        Henta1 obj227 = new Henta1();
        Scarlet obj228 = new Scarlet();
        ReWo obj229 = new ReWo();
        Gabitov obj230 = new Gabitov();
        Enemy aura = new Enemy("Aura", "Aura", 55, 1000, obj226, obj227,
                obj228, obj229, obj230);
        enemy_mid[20] = aura;

        epilisq obj231 = new epilisq();
        ilx obj232 = new ilx();
        Mazari obj233 = new Mazari();
        ine6y obj234 = new ine6y();
        suicidio obj235 = new suicidio();
        Enemy bg = new Enemy("BG", "BG", 55, 1200, obj231, obj232,
                obj233, obj234, obj235);
        enemy_mid[21] = bg;

        Oni obj236 = new Oni();
        Quoc obj237 = new Quoc();
        Darco obj238 = new Darco();
        Sna3ders obj239 = new Sna3ders();
        Joaplay obj240 = new Joaplay();
        // The local Enemy variable oni and the player class Oni can coexist because Java resolves
        // variable names and type names separately. The team's name comes from the string literal,
        // not from the variable.
        Enemy oni = new Enemy("BLNK", "BLNK", 55, 12000, obj236, obj237,
                obj238, obj239, obj240);
        enemy_mid[22] = oni;

        Tony obj241 = new Tony();
        Barnolid obj242 = new Barnolid();
        Stuffles obj243 = new Stuffles();
        Ch1enikk obj244 = new Ch1enikk();
        Ch4p3n obj245 = new Ch4p3n();
        // This team and the next one both pass 12000 as the second integer, matching the team
        // before them, so three mid-tier teams share the tier's largest value.
        Enemy mainplayer_nl = new Enemy("NLG", "NLG", 55, 12000, obj241, obj242,
                obj243, obj244, obj245);
        enemy_mid[23] = mainplayer_nl;

        MIX2RA obj246 = new MIX2RA();
        BONNDI obj247 = new BONNDI();
        Solt1k obj248 = new Solt1k();
        Ch1ko obj249 = new Ch1ko();
        Adonis obj250 = new Adonis();
        Enemy ifrt = new Enemy("IFRT", "IFRT", 55, 12000, obj246, obj247,
                obj248, obj249, obj250);
        // Index 24 closes the mid tier. The remaining 225 slots of enemy_mid stay null.
        enemy_mid[24] = ifrt;


        // The hard tier starts here. Its teams are stored in enemy_hard, again from index 0. More
        // of its players get bio and age assignments than in the earlier tiers.
        FALLEN obj251 = new FALLEN();
        obj251.bio = "Считаюсь так то легендарным капитанчиком, можете меня поблагодарить за то что я есть";
        obj251.age = 27;
        HOLDZERA obj252 = new HOLDZERA();
        obj252.bio = "Множество наград mvp это про меня";
        obj252.age = 24;
        BOLT obj253 = new BOLT();
        STEWIE obj254 = new STEWIE();
        FQR obj255 = new FQR();
        // In the hard tier the first integer is small (here 8) and the second is large (here
        // 35000), well beyond any mid-tier value.
        Enemy m1br = new Enemy("M1BR", "M1BR", 8, 35000, obj251, obj252,
                obj253, obj254, obj255);
        enemy_hard[0] = m1br;

        ZEUS obj256 = new ZEUS();
        obj256.bio = "Я легендарный капитан, но имею одну слабость - стихия огня, а вообще я здесь чтобы прорекламировать свою кибер школу где я могу продемонстрировать вам яму";
        obj256.age = 31;
        EDWARD obj257 = new EDWARD();
        obj257.bio = "Пистолетный ящер (кродусь)";
        obj257.age = 31;
        SIMPLE obj258 = new SIMPLE();
        // For obj258, age is assigned before bio. The two fields are independent, so the order has
        // no effect on the result.
        obj258.age = 21;
        obj258.bio = "Я не люблю тех кто ворует ножи, а вообще считаюсь одним из лучших игроков по версии разработчиков этой игры, да и по твоей тоже (нет?)";
        FLAMIK obj259 = new FLAMIK();
        obj259.bio = "*Шутка про макдольнадс*";
        obj259.age = 21;
        ELECTRONICS obj260 = new ELECTRONICS();
        obj260.bio = "Не знаю что тут написать...";
        obj260.age = 20;
        // The local name navi differs from the strings "NATU" and "NAVE"; only those strings are
        // passed to the Enemy.
        Enemy navi = new Enemy("NATU", "NAVE", 2, 45000, obj256, obj257,
                obj258, obj259, obj260);
        enemy_hard[1] = navi;

        AXILE obj261 = new AXILE();
        DIMASICK obj262 = new DIMASICK();
        DOSIIA obj263 = new DOSIIA();
        obj263.bio = "Называй меня своим папочкой x GOD";
        obj263.age =30;
        M1R obj264 = new M1R();
        // M1R receives a bio only, with no age assignment, like KOT in the mid tier.
        obj264.bio = "Всем привет я мир";
        MOY obj265 = new MOY();
        // obj263 is passed second and obj262 third, swapping the creation order, as the m1x team
        // does in the easy tier.
        Enemy gambi = new Enemy("GAMBI", "GAMB", 18, 34000, obj261, obj263,
                obj262, obj264, obj265);
        enemy_hard[2] = gambi;

        XYPYAX obj266 = new XYPYAX();
        DEVICE obj267 = new DEVICE();
        obj267.bio = "Я хорошо играю....";
        obj267.age = 23;
        GLAVE obj268 = new GLAVE();
        MAGIC obj269 = new MAGIC();
        DUPREH obj270 = new DUPREH();
        // The first integer here is 1, and the second, 48000, is the second largest in the hard
        // tier.
        Enemy spirit = new Enemy("ASTRAL", "ASTR", 1, 48000, obj266, obj267,
                obj268, obj269, obj270);
        enemy_hard[3] = spirit;

        NITRO obj271 = new NITRO();
        NAF obj272 = new NAF();
        ELIG obj273 = new ELIG();
        TACO obj274 = new TACO();
        TWIST obj275 = new TWIST();
        // Only this one TWIST instance has its nickname replaced, along with its bio and age. The
        // replacement applies to obj275 alone.
        obj275.nickname = "TWISTZZ";
        obj275.bio = "Я правда красавчик? Правда ? Правда правда?? Ты реально так думаешь?))) Я так рад что мы с тобой увидились!";
        obj275.age = 19;
        Enemy vg = new Enemy("LIQD", "LIQD", 3, 45000, obj271, obj272,
                obj273, obj274, obj275);
        enemy_hard[4] = vg;

        KARRIGA obj276 = new KARRIGA();
        OLOF obj277 = new OLOF();
        obj277.bio = "Подсадки... Это моя философия, это лучшее что может быть в этом мире..";
        obj277.age = 27;
        GUARDIAN obj278 = new GUARDIAN();
        obj278.bio = "c#ка бл#ть";
        obj278.age = 27;
        NIKO obj279 = new NIKO();
        obj279.bio = "Единственное правило которое должно мыть в моей команде это не пить без меня";
        obj279.age = 22;
        RAIN obj280 = new RAIN();
        Enemy fazy = new Enemy("FAZY", "FAZY", 4, 43000, obj276, obj277,
                obj278, obj279, obj280);
        enemy_hard[5] = fazy;


        OSCAR obj281 = new OSCAR();
        ROPZ obj282 = new ROPZ();
        SNAXX obj283 = new SNAXX();
        CHRIS obj284 = new CHRIS();
        SUNNY obj285 = new SUNNY();

        // The variable is capitalised like a type name, but it is an ordinary local Enemy
        // reference used once on the next line.
        Enemy Mouz=  new Enemy("MOUZ", "MOUZ", 5, 42900, obj281, obj282,
                obj283, obj284, obj285);
        enemy_hard[6] = Mouz;


        GOBB obj286 = new GOBB();
        TABSEN obj287 = new TABSEN();
        TIZI obj288 = new TIZI();
        NEX obj289 = new NEX();
        SMOYA obj290 = new SMOYA();

        Enemy Big=  new Enemy("BIG", "BIG", 6, 42500, obj286, obj287,
                obj288, obj289, obj290);
        enemy_hard[7] = Big;


        DAPZ obj291 = new DAPZ();
        FUGLY obj292 = new FUGLY();
        BREHZ obj293 = new BREHZ();
        NAHTE obj294 = new NAHTE();
        CERQ obj295 = new CERQ();

        // GRN passes 42000, the same second integer as GTWO below. The shown code allows duplicate
        // values across teams.
        Enemy Grn=  new Enemy("GRN", "GRN", 7, 42000, obj291, obj292,
                obj293, obj294, obj295);
        enemy_hard[8] = Grn;

        FOREST obj296 = new FOREST();
        GETRIGHT obj297 = new GETRIGHT();
        DENNIS obj298 = new DENNIS();
        LEKR obj299 = new LEKR();
        REZZ obj300 = new REZZ();

        Enemy Nuip=  new Enemy("NUP", "NUP", 14, 40000, obj296, obj297,
                obj298, obj299, obj300);
        enemy_hard[9] = Nuip;


        SHOX obj301 = new SHOX();
        EX6 obj302 = new EX6();
        KENNY obj303 = new KENNY();
        SMIT obj304 = new SMIT();
        BODY obj305 = new BODY();

        Enemy Gtwo=  new Enemy("GTWO", "GTWO", 11, 42000, obj301, obj302,
                obj303, obj304, obj305);
        enemy_hard[10] = Gtwo;


        MO obj306 = new MO();
        DD obj307 = new DD();
        BNTET obj308 = new BNTET();
        // The extra whitespace before the semicolon has no effect. This is an ordinary constructor
        // call.
        SOMEBODY obj309 = new SOMEBODY()	;
        XXCURATE obj310 = new XXCURATE();

        Enemy Tylo=  new Enemy("TYLO", "TYLO", 9, 36000, obj306, obj307,
                obj308, obj309, obj310);
        enemy_hard[11] = Tylo;

        BROLLAN obj311 = new BROLLAN();
        XIZT obj312 = new XIZT();
        JW obj313 = new JW();
        KRIM obj314 = new KRIM();
        // A second, separate TWIST instance is created for this team. The nickname, bio and age
        // set on obj275 for the LIQD team are not applied here.
        TWIST obj315 = new TWIST();

        Enemy Fntc=  new Enemy("FNTC", "FNTC", 12, 40000, obj311, obj312,
                obj313, obj314, obj315);
        enemy_hard[12] = Fntc;

        NEO obj316 = new NEO();
        PASHABICEPS obj317 = new PASHABICEPS();
        obj317.bio = "Легенда, а еще крутые у меня все же мышцы!";
        obj317.age= 30;
        BLYALI obj318 = new BLYALI();
        MICHA obj319 = new MICHA();
        SNATCH obj320 = new SNATCH();

        // A first integer of 20 is shared with the NoCh, Dubly, TEA and APS teams, so this value
        // does not tell hard-tier teams apart.
        Enemy Vpro=  new Enemy("VPRO", "VPRO",20, 35000, obj316, obj317,
                obj318, obj319, obj320);
        enemy_hard[13] = Vpro;


        SNAPP obj321 = new SNAPP();
        CAJYNB obj322= new CAJYNB();
        JUG obj323 = new JUG();
        GAD obj324 = new GAD();
        KONFIG obj325  = new KONFIG();

        // This team has the lowest second integer in the hard tier, 24000, which is still double
        // the largest mid-tier value.
        Enemy Opt=  new Enemy("OPT", "OPT",15, 24000, obj321, obj322,
                obj323,obj324,obj325);
        enemy_hard[14] = Opt;

        MSL obj326 = new MSL();
        AIZY obj327 = new AIZY();
        KJARBEE obj328 = new KJARBEE();
        VOLDE obj329 = new VOLDE();
        // The variable lilnike breaks the objN naming pattern, but it is still the fifth player
        // argument of the team below.
        N1KO lilnike = new N1KO();

        Enemy Nrth=  new Enemy("NRTH", "NRTH",10, 34000, obj326, obj327,
                obj328,obj329, lilnike);
        enemy_hard[15] = Nrth;

        ANGEL obj331 = new ANGEL();
        BONDIK obj332 = new BONDIK();
        WOXIC obj333 = new WOXIC();
        DEADFOX obj334  = new DEADFOX();
        ISSA obj335 = new ISSA();

        Enemy Hell=  new Enemy("HELL", "HELL",16, 35000, obj331, obj332,
                obj333,obj334, obj335);
        enemy_hard[16] = Hell;

        ALIEN obj336 = new ALIEN();
        F1XZAR obj337  = new F1XZAR();
        FLETCHERR obj338 = new FLETCHERR();
        KILYY obj339 = new KILYY();
        EGOR obj340 = new EGOR();

        // This team holds both extremes of the hard tier: the smallest first integer, 0, and the
        // largest second integer, 50000.
        Enemy Chl=  new Enemy("CHL", "CHL",0, 50000, obj336, obj337,
                obj338,obj339, obj340);
        enemy_hard[17] = Chl;

        JMQA obj341 = new JMQA();
        // Only the bio is set on obj341, with no age assignment.
        obj341.bio="Клюшку будешь?";
        BOOMI4 obj342 = new BOOMI4();
        VALENA obj343 = new VALENA();
        KVIK obj344 = new KVIK();
        WATERFALLZ obj345 = new WATERFALLZ();

        Enemy Wist=  new Enemy("WIST", "WIST",30, 27000, obj341, obj342,
                obj343,obj344, obj345);
        enemy_hard[18] = Wist;


        STYK obj346 = new STYK();
        SKADOODLE obj347 = new SKADOODLE();
        RUSH obj348 = new RUSH();
        AUTOMATIC obj349  = new AUTOMATIC();
        GOLD obj350 = new GOLD();

        Enemy C9=  new Enemy("C9", "C9",19, 32000, obj346, obj347,
                obj348,obj349, obj350);
        enemy_hard[19] = C9;



        Patt obj351 = new Patt();
        impala obj352 = new impala();
        Qurash obj353 = new Qurash();
        DISBALANCE obj354  = new DISBALANCE();
        lipton obj355 = new lipton();

        // NoCh passes 20 as its first integer, the same as several other hard-tier teams.
        Enemy NoCh=  new Enemy("NoCh", "NoCh",20, 28000, obj351, obj352,
                obj353,obj354, obj355);
        enemy_hard[20] = NoCh;

        Dreamer obj356 = new Dreamer();
        Zazulya obj357 = new Zazulya();
        Beamer obj358 = new Beamer();
        Shur1k obj359  = new Shur1k();
        Garasim obj360 = new Garasim();

        Enemy Dubly=  new Enemy("Dubly", "DUB",20, 25000, obj356, obj357,
                obj358,obj359, obj360);
        enemy_hard[21] = Dubly;

        ORACHI obj361 = new ORACHI();
        ORRYA obj362 = new ORRYA();
        ILYHA obj363 = new ILYHA();
        NAHN obj364  = new NAHN();
        RAZOR obj365 = new RAZOR();

        // The local name Kono does not match the team strings: the full name is "TEA" and the tag
        // is "KONO", and only the strings reach the Enemy.
        Enemy Kono=  new Enemy("TEA", "KONO",20, 25500, obj361, obj362,
                obj363,obj364, obj365);
        enemy_hard[22] = Kono;

        SURREAL obj366 = new SURREAL();
        CRUCIAL obj367 = new CRUCIAL();
        k1to obj368 = new k1to();
        SP1LLAN obj369 = new SP1LLAN();
        BROKY obj370 = new BROKY();

        // APS passes 24500, below every other hard-tier team except OPT at 24000.
        Enemy aps=  new Enemy("APS", "APS",20, 24500, obj366, obj367,
                obj368,obj369, obj370);
        enemy_hard[23] = aps;

        gangman obj371 = new gangman();
        adoszs obj372 = new adoszs();
        flegmatic obj373 = new flegmatic();
        c4gold obj374 = new c4gold();
        makatao obj375 = new makatao();

        Enemy PNTG=  new Enemy("PNTG", "PNTG",29, 27500, obj371, obj372,
                obj373,obj374, obj375);
        // Index 24 is the last slot written. When the constructor returns, each tier array holds
        // 25 teams followed by 225 nulls.
        enemy_hard[24] = PNTG;



    }
    void updateEnemy() {
        }

}
