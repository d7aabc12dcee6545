-- Kanji table (FlashcardDao.getKanjiByName): one row per character, amhan is its Sino-Vietnamese reading.
CREATE TABLE Kanji (tenKanji TEXT NOT NULL, amhan TEXT NOT NULL);
INSERT INTO Kanji (tenKanji, amhan) VALUES
('私', 'TƯ'), ('友', 'HỮU'), ('達', 'ĐẠT'), ('先', 'TIÊN'), ('生', 'SINH'), ('学', 'HỌC'), ('子', 'TỬ'), ('供', 'CUNG'),
('父', 'PHỤ'), ('母', 'MẪU'), ('兄', 'HUYNH'), ('姉', 'TỈ'), ('弟', 'ĐỆ'), ('時', 'THỜI'), ('間', 'GIAN'), ('今', 'KIM'),
('日', 'NHẬT'), ('明', 'MINH'), ('昨', 'TẠC'), ('毎', 'MỖI'), ('水', 'THỦY'), ('肉', 'NHỤC'), ('魚', 'NGƯ'), ('野', 'DÃ'),
('菜', 'THÁI'), ('飯', 'PHẠN'), ('大', 'ĐẠI'), ('小', 'TIỂU'), ('静', 'TĨNH'), ('有', 'HỮU'), ('名', 'DANH'), ('新', 'TÂN'),
('行', 'HÀNH'), ('来', 'LAI'), ('食', 'THỰC'), ('飲', 'ẨM'), ('見', 'KIẾN');
