package selvanex.vk.ccsg;

import java.io.Serializable;

/**
 * Serializable, so the news feed, counters and tags are written out and read back with the object.
 */
public class Profile implements Serializable {


    String date;
    int notification;
    public int positive_media;
    public int sad_media;
    /**
     * Newest entry sits at index 0 and the oldest at 4. Null marks an unused slot. writeNews fills
     * slots in order, so no null ever sits before a filled slot.
     */
    public String[] news = new String[5];
    /**
     * Index of the last filled slot in news: 0 after the first write, rising by one per write
     * until it reaches 4 with all five slots filled. The full-feed branch of writeNews shifts only
     * when it is 4.
     */
    int index_news;
    String tag;


    //Функция бота для проигрыша и выигрыша
    void resultBot(int result, Enemy enemy) {
        // A result of 0 is a loss for this team, since those messages name enemy.tag as the
        // winner. Any other value counts as a win. notification goes up once per call, even if no
        // message is written.
        if (result == 0) {
            notification++;
            // Math.random() is in [0,1), so a falls in 1..100 inclusive. For example, 0.999 gives
            // 100.9, which truncates to 100. Each of the ten buckets below covers ten values, so
            // each has a 10% chance.
            int a = (int) ((Math.random() * 100) + 1);
            if (a <= 10) {
                // The positive and sad checks are independent. With both counters above zero, two
                // items are written, and the sad one, written second, ends up in news[0]. A
                // counter at zero or below writes nothing for its kind.
                if (positive_media > 0) {
                    writeNews("[" + date + "] " + tag + " vs " + enemy.tag + " крутой матч в котором вышел победителем " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] " + tag + " vs " + enemy.tag + " довольно скучный матч в котором были доминаторами " + enemy.tag);
                }
            } else if (a <= 20) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В матче " + tag + " vs " + enemy.tag + " оказались заслуженно победителями " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] В матче в котором встретились " + tag + " и " + enemy.tag + " не было никакой нормальной борьбы от " + tag);
                }
            } else if (a <= 30) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] " + tag + " не расстраивайтесь, а " + enemy.tag + " красавчики!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Лошки из " + tag + " проиграли команде " + enemy.tag);
                }
            } else if (a <= 40) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Очень обидный матч для " + tag + ", но крут для " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Прошу провести дизбанд команде " + tag + ", ибо в матче против " + enemy.tag + " они очень сильно облажались");
                }
            } else if (a <= 50) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Очень обидный матч для " + tag + ", но довольно неплох для " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Прошу провести смену состава в  команде " + tag + ", взаимодействия в команде ноль! Матч против " + enemy.tag + " нам это очень хорошо показал");
                }
            } else if (a <= 60) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В матче " + tag + " vs " + enemy.tag + " свои слабые стороны показали " + tag + " и проиграли :(");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] В последнее время команда " + tag + " меня сильно разочаровывает, потому что они не умеют играть");
                }
            } else if (a <= 70) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В сегодняшнем матче " + tag + " vs " + enemy.tag + " слишком были самоуверенны " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Сегодня команда " + tag + " показала насколько она ничтожна");
                }
            } else if (a <= 80) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Интересный матч " + tag + " vs " + enemy.tag + " в котором одержали уверенную победу " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Команда  " + tag + " сегодня показала насколько в ней много дыр в коммуникации, да и вообще то что они не умеют играть :)");
                }
            } else if (a <= 90) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В сегодняшнем матче " + tag + " vs " + enemy.tag + " слишком большое преимущество было у  " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Сегодня команда " + tag + " показала насколько в ней много слабых игроков");
                }
            } else if (a <= 100) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В интересном матче " + tag + " vs " + enemy.tag + " слишком большое преимущество было у  " + enemy.tag + " потому что какие то явно проблемы у " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Команда " + tag + " хорошо показала насколько у них плохой CEO, видно по матчу " + tag + " против " + enemy.tag);
                }
            }
        } else {
            notification++;
            // Same draw and buckets as the loss branch, with the winner and loser swapped in the
            // messages.
            int a = (int) ((Math.random() * 100) + 1);
            if (a <= 10) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] " + tag + " vs " + enemy.tag + " крутой матч в котором вышел победителем " + tag + ", молодцы!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] " + tag + " vs " + enemy.tag + " довольно скучный матч в котором показали себя лучше " + enemy.tag + ", получается что " + tag + " не достойны победы");
                }
            } else if (a <= 20) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В матче " + tag + " vs " + enemy.tag + " оказались заслуженно победителями " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] В матче в котором встретились " + tag + " и " + enemy.tag + " не было никакой нормальной борьбы от " + enemy.tag + " поэтому победу " + tag + " можно и не засчитывать");
                }
            } else if (a <= 30) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] " + enemy.tag + " не расстраивайтесь, а " + tag + " мега красавчики!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Как можно проиграть " + tag + "?");
                }
            } else if (a <= 40) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Очень обидный матч для " + enemy.tag + ", но очень хорош для " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Прошу провести дизбанд команде " + enemy.tag + " потому что проиграть команде " + tag + " это позор");
                }
            } else if (a <= 50) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Очень обидный матч для " + enemy.tag + ", но довольно неплох для " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Прошу провести смену состава в  команде " + enemy.tag + ", проиграть такой бездарной команде как " + tag + " это слишком низко");
                }
            } else if (a <= 60) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В матче " + tag + " vs " + enemy.tag + " свои слабые стороны показали " + enemy.tag + " и заслуженно проиграли. Браво " + tag + "!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] В последнее время команда " + enemy.tag + " меня сильно разочаровывает, потому что они даже у " + tag + " не могут выиграть");
                }
            } else if (a <= 70) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В сегодняшнем матче " + tag + " vs " + enemy.tag + " слишком были самоуверенны " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Сегодня команда " + enemy.tag + " показала насколько она ничтожна проиграв " + tag);
                }
            } else if (a <= 80) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Интересный матч " + tag + " vs " + enemy.tag + " в котором одержали уверенную победу " + tag + ", красавчики!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Команда  " + tag + " сегодня показала что они могут выиграть только слабаков по типу " + enemy.tag);
                }
            } else if (a <= 90) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В сегодняшнем матче " + tag + " vs " + enemy.tag + " слишком большое преимущество было у  " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Сегодня команда " + enemy.tag + " показала насколько в ней много слабых игроков");
                }
            } else if (a <= 100) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Команда " + enemy.tag + " себя хорошо показала в матче против " + tag + ", но все же проиграла!" + tag + " красавчики!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Не расстраивайтесь " + enemy.tag);
                }
            }
        }
    }

    /**
     * Pushes mes to the front of the feed and moves each older item back one slot. At most five
     * items are kept.
     */
    void writeNews(String mes) {
        if (news[0] == null) {
            news[0] = mes;
            index_news = 0;
        } else if (news[1] == null) {
            news[1] = news[0];
            news[0] = mes;
            index_news++;
        } else if (news[2] == null) {
            news[2] = news[1];
            news[1] = news[0];
            news[0] = mes;
            index_news++;
        } else if (news[3] == null) {
            news[3] = news[2];
            news[2] = news[1];
            news[1] = news[0];
            news[0] = mes;
            index_news++;
        } else if (news[4] == null) {
            news[4] = news[3];
            news[3] = news[2];
            news[2] = news[1];
            news[1] = news[0];
            news[0] = mes;
            index_news++;
        } else if (index_news == 4) {
            news[4] = news[3];
            news[3] = news[2];
            news[2] = news[1];
            news[1] = news[0];
            news[0] = mes;
        }
    }

}
