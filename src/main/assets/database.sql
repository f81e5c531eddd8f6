CREATE TABLE bimari (
    id INTEGER PRIMARY KEY,
    nameEn TEXT DEFAULT '', nameFa TEXT DEFAULT '', sharayet TEXT DEFAULT '', rejim TEXT DEFAULT '',
    faaliat TEXT DEFAULT '', daroo TEXT DEFAULT '', osool TEXT DEFAULT '', avarez TEXT DEFAULT '',
    avagheb TEXT DEFAULT '', pishgiri TEXT DEFAULT '', avamel TEXT DEFAULT '', elat TEXT DEFAULT '',
    alayem TEXT DEFAULT '', tozih TEXT DEFAULT '',
    isBook INTEGER DEFAULT 0
);
INSERT INTO bimari (nameEn, nameFa, sharayet, rejim, faaliat, daroo, osool, avarez, avagheb, pishgiri, avamel, elat, alayem, tozih)
VALUES ('Diabetes', 'دیابت', 'قند خون بالا', 'کم‌شکر و پرفیبر', 'پیاده‌روی روزانه', 'انسولین', 'پایش قند خون', 'آسیب کلیه', 'نابینایی', 'وزن مناسب', 'چاقی', 'کمبود انسولین', 'تشنگی زیاد', 'بیماری قند');
INSERT INTO bimari (nameEn, nameFa, rejim, daroo, alayem)
VALUES ('Hypertension', 'فشار خون بالا', 'کم‌نمک', 'داروی فشار', 'سردرد');
INSERT INTO bimari (nameEn, nameFa, elat, alayem)
VALUES ('Asthma', 'آسم', 'التهاب راه هوایی', 'تنگی نفس');
