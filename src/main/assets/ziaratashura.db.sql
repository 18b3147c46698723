-- act_matn's database (built into the asset ziaratashura.db, copied to the internal folder on first run).
-- Rows are read in insertion order. sound row 0 names Ziyarat Ashura's audio asset, row 1 Ayat al-Kursi's.
-- scroll holds, per text row, the time (ms) in that audio where the row starts: farahmand for ziaratashura, aytkorsi for aytkorsi.
CREATE TABLE ziaratashura (arabictext TEXT, persiantext TEXT);
CREATE TABLE aytkorsi (arabictext TEXT, persiantext TEXT);
CREATE TABLE sound (sound TEXT);
CREATE TABLE scroll (farahmand INTEGER, aytkorsi INTEGER);
BEGIN;
INSERT INTO ziaratashura VALUES ('السَّلامُ عَلَيْكَ يَا أَبَا عَبْدِ اللَّهِ', 'سلام بر تو ای ابا عبدالله');
INSERT INTO ziaratashura VALUES ('السَّلامُ عَلَيْكَ يَا ابْنَ رَسُولِ اللَّهِ', 'سلام بر تو ای فرزند رسول خدا');
INSERT INTO ziaratashura VALUES ('السَّلامُ عَلَيْكَ يَا ابْنَ أَمِيرِ الْمُؤْمِنِينَ وَ ابْنَ سَيِّدِ الْوَصِيِّينَ', 'سلام بر تو ای فرزند امیر مؤمنان و فرزند سرور جانشینان');
INSERT INTO ziaratashura VALUES ('السَّلامُ عَلَيْكَ يَا ابْنَ فَاطِمَةَ سَيِّدَةِ نِسَاءِ الْعَالَمِينَ', 'سلام بر تو ای فرزند فاطمه، سرور زنان جهانیان');
INSERT INTO ziaratashura VALUES ('السَّلامُ عَلَيْكَ يَا ثَارَ اللَّهِ وَ ابْنَ ثَارِهِ وَ الْوِتْرَ الْمَوْتُورَ', 'سلام بر تو ای خون خدا و فرزند خون خدا، و ای تنهای بی‌یاور');
INSERT INTO ziaratashura VALUES ('السَّلامُ عَلَيْكَ وَ عَلَى الْأَرْوَاحِ الَّتِي حَلَّتْ بِفِنَائِكَ', 'سلام بر تو و بر جان‌هایی که در آستانت فرود آمدند');
INSERT INTO ziaratashura VALUES ('عَلَيْكُمْ مِنِّي جَمِيعاً سَلامُ اللَّهِ أَبَداً مَا بَقِيتُ وَ بَقِيَ اللَّيْلُ وَ النَّهَارُ', 'از من بر همه شما سلام خدا باد، همیشه تا زنده‌ام و تا شب و روز برجاست');
INSERT INTO aytkorsi VALUES ('بِسْمِ اللَّهِ الرَّحْمَنِ الرَّحِيمِ', 'به نام خداوند بخشنده مهربان');
INSERT INTO aytkorsi VALUES ('اللَّهُ لَا إِلَهَ إِلَّا هُوَ الْحَيُّ الْقَيُّومُ', 'خداست که معبودی جز او نیست؛ زنده و پاینده است');
INSERT INTO aytkorsi VALUES ('لَا تَأْخُذُهُ سِنَةٌ وَلَا نَوْمٌ', 'نه خواب سبک او را فرا می‌گیرد و نه خواب سنگین');
INSERT INTO aytkorsi VALUES ('لَهُ مَا فِي السَّمَاوَاتِ وَمَا فِي الْأَرْضِ', 'آنچه در آسمان‌ها و آنچه در زمین است از آن اوست');
INSERT INTO aytkorsi VALUES ('مَنْ ذَا الَّذِي يَشْفَعُ عِنْدَهُ إِلَّا بِإِذْنِهِ', 'کیست که نزد او جز به اجازه‌اش شفاعت کند؟');
INSERT INTO aytkorsi VALUES ('يَعْلَمُ مَا بَيْنَ أَيْدِيهِمْ وَمَا خَلْفَهُمْ', 'آنچه پیش روی آنان و آنچه پشت سرشان است می‌داند');
INSERT INTO aytkorsi VALUES ('وَلَا يُحِيطُونَ بِشَيْءٍ مِنْ عِلْمِهِ إِلَّا بِمَا شَاءَ', 'و از دانش او جز آنچه خود بخواهد چیزی در نمی‌یابند');
INSERT INTO aytkorsi VALUES ('وَسِعَ كُرْسِيُّهُ السَّمَاوَاتِ وَالْأَرْضَ', 'کرسی او آسمان‌ها و زمین را فرا گرفته است');
INSERT INTO aytkorsi VALUES ('وَلَا يَئُودُهُ حِفْظُهُمَا وَهُوَ الْعَلِيُّ الْعَظِيمُ', 'و نگهداری آن دو او را خسته نمی‌کند؛ و او بلندمرتبه و بزرگ است');
INSERT INTO sound VALUES ('ziaratashura.wav');
INSERT INTO sound VALUES ('aytkorsi.wav');
INSERT INTO scroll VALUES (0, 0);
INSERT INTO scroll VALUES (1500, 1500);
INSERT INTO scroll VALUES (3000, 3000);
INSERT INTO scroll VALUES (4500, 4500);
INSERT INTO scroll VALUES (6000, 6000);
INSERT INTO scroll VALUES (7500, 7500);
INSERT INTO scroll VALUES (9000, 9000);
INSERT INTO scroll VALUES (10500, 10500);
INSERT INTO scroll VALUES (12000, 12000);
COMMIT;
